package sos.extra.sysprops.dm

import io.torronix.dm.platform.PlatformClient2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.sysprops.SystemProperties
import sos.extra.sysprops.android.AndroidSystemProperties

/**
 * Sets system properties through the DM platform app, for an app it has whitelisted; reads them as
 * anyone does.
 */
class DmSystemProperties(private val client: PlatformClient2) : SystemProperties {

    override suspend fun get(key: String): String = AndroidSystemProperties.get(key)

    override suspend fun canSet(key: String): Boolean = withContext(Dispatchers.IO) { client.whitelist.isThisAppWhitelisted() }

    override suspend fun set(key: String, value: String) = withContext(Dispatchers.IO) { client.systemProperties.set(key, value) }
}
