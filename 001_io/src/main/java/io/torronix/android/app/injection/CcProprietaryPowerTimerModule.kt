package io.torronix.android.app.injection

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import dagger.Module
import dagger.Provides
import io.torronix.android.control.timer.power.proprietary.LegacyProprietaryPowerTimerRulesMigration
import io.torronix.android.control.timer.power.proprietary.UnmigratedProprietaryPowerTimerRules
import javax.inject.Singleton
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import sos.control.timer.power.proprietary.ProprietaryPowerTimerRule
import sos.extra.androidx.datastore.kotlinx.serialization.json.KotlinJsonSerializer

@Module
abstract class CcProprietaryPowerTimerModule {

	companion object {

		/**
		 * Until the file exists the store reads as the unmigrated sentinel, so the legacy timers are
		 * carried over on the first read.
		 */
		@Provides
		@Singleton
		fun DataStore(
			context: Context,
			migration: LegacyProprietaryPowerTimerRulesMigration,
		): DataStore<Map<Int, ProprietaryPowerTimerRule>> = DataStoreFactory.create(
			serializer = KotlinJsonSerializer(
				Json,
				MapSerializer(Int.serializer(), ProprietaryPowerTimerRule.serializer()),
				UnmigratedProprietaryPowerTimerRules.instance,
			),
			migrations = listOf(migration),
			produceFile = { context.dataStoreFile(fileName = "proprietaryPowerTimerRules.json") },
		)
	}
}
