/*
 * Restarts Ethernet through a platform client and runs both calls on the IO dispatcher. The check
 * passes only when this app is whitelisted. The restart itself is delegated to a Driver, which
 * receives the client, so the restart step can be swapped without changing the check.
 */
package sos.control.ethernet.restart.dm

import io.torronix.dm.platform.BasePlatformClient
import io.torronix.dm.platform.PlatformClient2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.ethernet.restart.EthernetRestarter

class DmEthernetRestarter(
    private val client: PlatformClient2,
    private val driver: Driver
) : EthernetRestarter {

    override suspend fun canRestartEthernet(): Boolean = withContext(Dispatchers.IO) {
        client.whitelist.isThisAppWhitelisted()
    }

    override suspend fun restartEthernet(): Unit = withContext(Dispatchers.IO) {
        driver.restartEthernet(client)
    }

    /**
     * Receives the client widened to BasePlatformClient, so a driver can use only the base API.
     */
    interface Driver {
        fun restartEthernet(
            client: BasePlatformClient
        )
    }
}
