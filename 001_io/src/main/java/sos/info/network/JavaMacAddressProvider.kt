/*
 * Lists the host's network interfaces on the IO dispatcher and keeps those whose names start with
 * "e" or "wl" and whose hardware address reads as non-empty. The result maps each interface name
 * to its MacAddress.
 */
package sos.info.network

import java.net.NetworkInterface
import java.net.SocketException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JavaMacAddressProvider : MacAddressProvider {

    override suspend fun getMacAddresses(): Map<String, MacAddress> = withContext(Dispatchers.IO) {
        // A null enumeration becomes an empty sequence, giving an empty map.
        val nis = NetworkInterface.getNetworkInterfaces()
            ?.iterator()
            ?.asSequence() ?: emptySequence()

        nis.filter { isEthernet(it) || isWifi(it) }
            .filterNot {
                try {
                    it.hardwareAddress == null
                } catch (e: SocketException) {
                    true
                }
            }
            .associate {
                // The address is read a second time, so it can now be null or fail. Both cases
                // give an empty array, which filterValues then drops.
                val mac = try {
                    it.hardwareAddress ?: byteArrayOf()
                } catch (e: SocketException) {
                    // Reading the hardware address can fail with a SocketException.
                    byteArrayOf()
                }
                it.name to MacAddress(mac)
            }
            .filterValues { it.bytes.isNotEmpty() }
    }

    private fun isEthernet(ni: NetworkInterface): Boolean {
        // Any name starting with "e" matches, such as eth0 or enp3s0.
        return ni.name.startsWith("e")
    }

    private fun isWifi(ni: NetworkInterface): Boolean {
        return ni.name.startsWith("wl")
    }
}
