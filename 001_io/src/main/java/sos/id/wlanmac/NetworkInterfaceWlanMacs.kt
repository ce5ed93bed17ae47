/*
 * Reads the WLAN MAC from Java network interfaces on the IO dispatcher. It picks the interface
 * whose name exactly matches name, or, when name is null, the first interface whose name starts
 * with "wl".
 */
package sos.id.wlanmac

import java.net.NetworkInterface
import kotlin.sequences.asSequence
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetworkInterfaceWlanMacs(private val name: String?) : WlanMacs {
    /**
     * Always reports readable, so any failure only shows up when await is called.
     */
    override suspend fun canRead(): Boolean = true

    override suspend fun await(): WlanMac =
        withContext(Dispatchers.IO) {
            val ni =
                when (name) {
                    null -> findWlan()
                    else -> findByName()
                }
            // An unmatched interface, or one without a readable hardware address, throws
            // NoWifiException.
            val hardwareAddress = ni?.hardwareAddress ?: throw NoWifiException()
            WlanMac(hardwareAddress.asUByteArray())
        }

    private fun findByName(): NetworkInterface? {
        return NetworkInterface.getNetworkInterfaces()
            .asSequence()
            .firstOrNull { it.name == name }
    }

    private fun findWlan(): NetworkInterface? {
        return NetworkInterface.getNetworkInterfaces()
            .asSequence()
            .firstOrNull { it.name.startsWith("wl") }
    }
}
