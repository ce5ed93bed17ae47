/*
 * Builds a DataStore migration that moves pending install commands, stored as JSON under one
 * SharedPreferences key, into PackageInstallData. SharedPreferencesMigration hands the migrate
 * lambda a view limited to keysToMigrate and removes those keys afterwards.
 */
package sos.control.pm.install.helper

import android.content.SharedPreferences

import androidx.datastore.core.DataMigration
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

object PackageInstallHelperMigrations {

	private val json = Json

	private val serializer = MapSerializer(String.serializer(), PendingCommand.serializer())

	private val keysToMigrate = setOf("pendingInstallCommands")

	private val migrate: suspend (SharedPreferencesView, PackageInstallData) -> PackageInstallData =
		{ prefs, data ->
			data.let {
				// The decoded map replaces all existing commands rather than merging with them. A
				// null stored string yields an empty map, and malformed JSON throws out of the
				// migration.
				if (prefs.contains("pendingInstallCommands")) {
					it.withPendingCommands(
						prefs.getString("pendingInstallCommands", null)
							?.let { value -> json.decodeFromString(serializer, value) }
							?: emptyMap()
					)
				} else {
					it
				}
			}
		}

	fun sharedPreferences(produceSharedPreferences: () -> SharedPreferences): DataMigration<PackageInstallData> =
		SharedPreferencesMigration(produceSharedPreferences, keysToMigrate, migrate = migrate)
}
