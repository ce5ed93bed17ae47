package io.torronix.android.app.injection

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import dagger.Module
import dagger.Provides
import io.torronix.android.control.timer.brightness.LegacyBrightnessTimerRulesMigration
import io.torronix.android.control.timer.brightness.UnmigratedBrightnessTimerRules
import javax.inject.Singleton
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import sos.control.timer.brightness.BrightnessTimerRule
import sos.extra.androidx.datastore.kotlinx.serialization.json.KotlinJsonSerializer

@Module
internal abstract class CcBrightnessTimerModule {

	companion object {

		/**
		 * Until the file exists the store reads as the unmigrated sentinel, so the legacy brightness
		 * settings are carried over on the first read.
		 */
		@Provides
		@Singleton
		fun DataStore(
			context: Context,
			migration: LegacyBrightnessTimerRulesMigration,
		): DataStore<List<BrightnessTimerRule>> = DataStoreFactory.create(
			serializer = KotlinJsonSerializer(Json, ListSerializer(BrightnessTimerRule.serializer()), UnmigratedBrightnessTimerRules),
			migrations = listOf(migration),
			produceFile = { context.dataStoreFile(fileName = "brightnessTimerRules.json") },
		)
	}
}
