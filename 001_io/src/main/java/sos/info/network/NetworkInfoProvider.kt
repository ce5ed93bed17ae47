/*
 * Declares a suspending source of the device's network interfaces as Nic values.
 */
package sos.info.network

interface NetworkInfoProvider {
    suspend fun getNetworkInterfaces(): List<Nic>
}
