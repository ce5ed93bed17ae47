/*
 * Builds a DataStore migration that moves pending firmware-update commands out of
 * SharedPreferences into FirmwareUpdateData. The stored value is a JSON map from command ID to
 * PendingCommand; it is decoded and passed to withPendingCommands, and when the key is absent the
 * current data is returned unchanged.
 */
package sos.control.firmware.update.helper

import android.content.SharedPreferences
import androidx.datastore.core.DataMigration
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

object FirmwareUpdateHelperMigrations {
    private val json = Json

    private val pendingCommandsSerializer: KSerializer<Map<String, PendingCommand>> =
        MapSerializer(String.serializer(), PendingCommand.serializer())

    private val keysToMigrate = setOf("pendingUpdateCommands")

    private val migrate: suspend (SharedPreferencesView, FirmwareUpdateData) -> FirmwareUpdateData =
        { sp, current ->
            if(sp.contains("pendingUpdateCommands")) {
                // A key that is present but holds null becomes an empty map, while malformed JSON
                // makes decodeFromString throw out of the migration.
                current.withPendingCommands(sp.getString("pendingUpdateCommands", null).let { str ->
                    str?.let {
                        json.decodeFromString(pendingCommandsSerializer, str)
                    } ?: emptyMap()
                })
            } else {
                current
            }
        }

    fun sharedPreferences(
        produceSharedPreferences: () -> SharedPreferences
        ): DataMigration<FirmwareUpdateData> {
        return SharedPreferencesMigration(produceSharedPreferences, keysToMigrate, migrate = migrate)
    }
}
