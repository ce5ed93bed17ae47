/*
 * Restarts Ethernet by handing the platform client straight to its ethernet restart call.
 */
package sos.control.ethernet.restart.dm

import io.torronix.dm.platform.BasePlatformClient

object DefaultDriver : DmEthernetRestarter.Driver {
    override fun restartEthernet(
        client: BasePlatformClient
    ) {
        client.ethernet.restart()
    }
}
