/*
 * Reboots the device by asking the XBH middleware to run a root command, switching to the IO
 * context for each middleware call; rebooting is reported possible only while connected.
 */
package sos.control.power.reboot.xbh

import io.torronix.vendor.xbh.middleware.MiddlewareManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.power.DeviceRebooter

class XbhRebooter(
    private val xbh: MiddlewareManager
) : DeviceRebooter {

    /** Coroutine context for performing IO operations. */
    private var coroutineContext: CoroutineContext = Dispatchers.IO

    override suspend fun canRebootDevice(): Boolean = withContext(coroutineContext) {
        xbh.isConnected()
    }

    override suspend fun rebootDevice() {
        withContext(coroutineContext) {
            // Waits for a connection with a limit of 2_000, then sends the reboot command whatever
            // the wait returned.
            xbh.waitForConnection(2_000).let {
                xbh.executeCommandWithRoot("reboot")
            }
        }
    }

}
