/*
 * Supplies one app-wide DataStore that keeps a map of string keys to ActionTimerRule as JSON in
 * actionTimerRules.json. On first access the store runs a SharedPreferences migration. It reads
 * the old JSON under "powerActionSchedule" from the default preferences, decodes it as a map of
 * LegacyRule, and converts each value with toModern. That result becomes the stored map.
 */
package io.torronix.android.app.injection

import android.content.Context
import android.preference.PreferenceManager
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.migrations.SharedPreferencesMigration
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.torronix.android.control.timer.action.LegacyRule
import javax.inject.Singleton
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import sos.control.timer.action.ActionTimerRule
import sos.extra.androidx.datastore.kotlinx.serialization.json.KotlinJsonSerializer

@Module
abstract class ActionTimerModule {

	companion object {

		@Provides
		@Singleton
		fun DataStore(
			@ApplicationContext context: Context,
		): DataStore<Map<String, ActionTimerRule>> {
			// If there is no file and no legacy key to migrate, readers get the empty map given as
			// defaultValue.
			return DataStoreFactory.create(
				serializer = KotlinJsonSerializer(json, serializer, defaultValue = emptyMap()),
				migrations = listOf(SharedPreferencesMigration(context)),
				produceFile = { context.dataStoreFile(fileName = "actionTimerRules.json") },
			)
		}

		private val json = Json

		private val serializer = MapSerializer(String.serializer(), ActionTimerRule.serializer())
		private fun SharedPreferencesMigration(
			context: Context
		) = SharedPreferencesMigration<Map<String, ActionTimerRule>>(
			produceSharedPreferences = { PreferenceManager.getDefaultSharedPreferences(context) },
			keysToMigrate = setOf("powerActionSchedule"),
			migrate = { preferences, _ ->
				val jsonString = preferences.getString("powerActionSchedule", null)!!
				return@SharedPreferencesMigration json
					.decodeFromString(sharedPrefsSerializer, jsonString)
					.mapValues { (_, legacyRule) -> legacyRule.toModern() }
			},
		)

		private val sharedPrefsSerializer = MapSerializer(String.serializer(), LegacyRule.serializer())
	}

}
