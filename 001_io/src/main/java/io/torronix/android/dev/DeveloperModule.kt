/*
 * Creates the on-disk store for developer options and reads a single snapshot from a manager. The
 * store keeps the options as JSON through SosDeveloperOptionsSerializer and falls back to
 * DeveloperOptions.DEFAULT when there is no usable data.
 */
package io.torronix.android.dev

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import sos.dev.options.DeveloperOptions
import sos.dev.options.manager.DeveloperOptionsManager
import sos.extra.androidx.datastore.kotlinx.serialization.json.KotlinJsonSerializer

interface DeveloperModule {

    companion object {

        fun DataStore(
            context: Context,
        ): DataStore<DeveloperOptions> {
            // Each call builds a new store for the same fixed file, so callers must keep one
            // instance per process. A corrupt file is replaced with DEFAULT instead of failing
            // reads.
            return DataStoreFactory.create(
                serializer = KotlinJsonSerializer(
                    json = Json.Default,
                    delegate = SosDeveloperOptionsSerializer,
                    defaultValue = DeveloperOptions.DEFAULT,
                ),
                corruptionHandler = ReplaceFileCorruptionHandler { DeveloperOptions.DEFAULT },
                produceFile = { context.dataStoreFile("developerOptions.json") },
            )
        }

        /**
         * runBlocking holds the calling thread until the manager's flow emits its first value, so
         * a call on the main thread stalls it for that long.
         */
        fun DeveloperOptions(
            manager: DeveloperOptionsManager,
        ): DeveloperOptions = runBlocking { manager.developerOptions.first() }
    }
}
