package sos.control.screenshot.dm

import io.torronix.dm.platform.PlatformClient2
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.screenshot.Screenshooter
import timber.log.Timber

/** Screenshots from the DM platform app, when it whitelists this app. */
class DmScreenshooter(private val client: PlatformClient2) : Screenshooter {

    override suspend fun canTakeScreenshot() = withContext(Dispatchers.IO) {
        try {
            client.whitelist.isThisAppWhitelisted()
        } catch (e: Throwable) {
            Timber.w(e, "DM platform not available.")
            false
        }
    }

    override suspend fun streamScreenshot(): InputStream = withContext(Dispatchers.IO) {
        client.screenshot.takeScreenshot()
    }
}
