/*
 * Supplies MAC addresses keyed by network interface name through a suspending call.
 */
package sos.info.network

interface MacAddressProvider {
    suspend fun getMacAddresses(): Map<String, MacAddress>
}
