/*
 * Restarts Ethernet by switching it off and then on again through the middleware manager, running
 * the manager calls on the IO dispatcher. Both methods first call waitForConnection with 2000, but
 * only the check method reads the connection state.
 */
package sos.control.ethernet.restart.xbh

import io.torronix.vendor.xbh.middleware.MiddlewareManager

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sos.control.ethernet.restart.EthernetRestarter

class XbhEthernetRestarter(
    private val xbh: MiddlewareManager
) : EthernetRestarter {

    private var coroutineContext: CoroutineContext = Dispatchers.IO

    override suspend fun canRestartEthernet(): Boolean = withContext(coroutineContext) {
        xbh.waitForConnection(2000)
        return@withContext xbh.isConnected
    }

    override suspend fun restartEthernet() {
        withContext(coroutineContext) {
            xbh.waitForConnection(2000)
            // Disabling before enabling is what makes this a restart.
            xbh.setEthernetEnabled(false)
            xbh.setEthernetEnabled(true)
        }
    }

}
