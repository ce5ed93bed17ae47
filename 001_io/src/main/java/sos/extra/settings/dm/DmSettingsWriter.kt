package sos.extra.settings.dm

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.torronix.dm.platform.PlatformClient2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.settings.SettingsWriter

/**
 * Writes the settings [namespace] ("system", "secure" or "global") through the DM platform app,
 * for an app it has whitelisted.
 */
class DmSettingsWriter @AssistedInject constructor(
    private val client: PlatformClient2,
    @Assisted private val namespace: String,
) : SettingsWriter {

    override suspend fun canWrite(): Boolean = withContext(Dispatchers.IO) { client.whitelist.isThisAppWhitelisted() }

    override suspend fun put(key: String, value: String) = withContext(Dispatchers.IO) { client.settings.set(namespace, key, value) }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted namespace: String): DmSettingsWriter
    }
}
