package sos.control.time.dm

import io.torronix.dm.platform.PlatformClient2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.time.TimeManager
import timber.log.Timber

/** Sets time and zone through the DM platform app, when it whitelists this app. */
class DmTimeManager(private val client: PlatformClient2) : TimeManager {

    override suspend fun canSetTime() = isWhitelisted()

    override suspend fun canSetZone() = isWhitelisted()

    override suspend fun setTime(time: Long) = withContext(Dispatchers.IO) {
        client.time.setTime(time)
    }

    override suspend fun setZone(zone: String) = withContext(Dispatchers.IO) {
        client.time.setTimeZone(zone)
    }

    private suspend fun isWhitelisted() = withContext(Dispatchers.IO) {
        try {
            client.whitelist.isThisAppWhitelisted()
        } catch (e: Throwable) {
            Timber.w(e, "DM platform not available.")
            false
        }
    }
}
