package sos.control.sleep.dm

import android.util.Log

import io.torronix.dm.platform.PlatformClient2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sos.control.sleep.Sleep

import timber.log.Timber

/**
 * Puts the device to sleep through the DM platform, which serves whitelisted apps.
 */
class DmSleep(private val client: PlatformClient2) : Sleep {

    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * A failing whitelist check (e.g. no DM platform here) is logged and reported as unable.
     */
    override suspend fun canGoToSleep(): Boolean = withContext(dispatcher) {
        try {
            client.whitelist.isThisAppWhitelisted()
        } catch (ex: Throwable) {
            if (Timber.isLoggable(Log.WARN, null)) {
                Timber.log(Log.WARN, null, null, ex.message ?: ex.javaClass.simpleName)
            }
            false
        }
    }

    override suspend fun goToSleep() {
        withContext(dispatcher) {
            client.power.sleep()
        }
    }
}
