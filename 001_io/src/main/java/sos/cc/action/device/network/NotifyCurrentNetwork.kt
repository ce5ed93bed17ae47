/*
 * Builds a "Device.UpdateDeviceInfo" platform action that describes the device's network state,
 * and queues it on the outgoing action buffer. Factory reads the list of Nic entries. The first
 * entry whose name starts with "e" gives the Ethernet MAC, and the first starting with "wl" gives
 * the Wi-Fi MAC. The first entry whose link is the default data network gives the active
 * interface, its addresses and its DNS servers. The SSID and signal strength come from the
 * separate activeWifi argument. perform writes every field, and absent values become JSON null.
 */
package sos.cc.action.device.network

import javax.inject.Provider
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.put
import sos.cc.action.device.AbstractUpdateDeviceInfo
import sos.control.wifi.manager.WifiInfo
import sos.control.wifi.strength.WifiStrength
import sos.info.network.MacAddress
import sos.info.network.NetworkLink
import sos.info.network.Nic
import sos.platform.action.OutgoingActionBuffer
import sos.platform.action.PlatformAction

internal class NotifyCurrentNetwork(
    private val outgoingActions: OutgoingActionBuffer,
    internal val ethernetMacAddress: MacAddress?,
    internal val wifiMacAddress: MacAddress?,
    internal val wifiSsid: String?,
    internal val wifiStrength: Int?,
    internal val activeInterfaceName: String?,
    internal val activeInterfaceNameForAction: String?,
    internal val activeLink: NetworkLink?,
) : AbstractUpdateDeviceInfo() {

    override suspend fun perform() {
        PlatformAction("Device.UpdateDeviceInfo") {
            put("ethernetMacAddress", ethernetMacAddress?.toString())
            put("wifiMacAddress", wifiMacAddress?.toString())
            put("wifiSsid", wifiSsid)
            put("wifiStrength", wifiStrength)
            put("activeInterface", activeInterfaceNameForAction)
            put("interfaceName", activeInterfaceName)
            put("ipAddress", activeLink?.localAddress?.value)
            put("gateway", activeLink?.gateway?.value)
            put("netmask", activeLink?.subnetMask?.toString())
            put(
                "domainNameServers",
                activeLink?.dns?.distinct()?.map { JsonPrimitive(it.value) }?.let { JsonArray(it) } ?: JsonNull
            )
        }.let {
            // The action is offered with a second string argument.
            outgoingActions.offer(it, "Device.UpdateDeviceInfo-Network")
        }
    }

    companion object

    class Factory(
        private val outgoingActions: Provider<OutgoingActionBuffer>,
        private val wifiStrength: Provider<WifiStrength>
    ) {

        fun create(info: List<Nic>, activeWifi: WifiInfo?): NotifyCurrentNetwork {
            // Only the first Nic on the default data network counts. If there is none, the
            // active-interface fields and activeLink are all null.
            val defaultGateway = info.firstOrNull { it.link?.isDefaultDataNetwork == true }
            return NotifyCurrentNetwork(
                outgoingActions = outgoingActions.get(),
                ethernetMacAddress = info.firstOrNull { it.name.isEthernet() }?.mac,
                wifiMacAddress = info.firstOrNull { it.name.isWifi() }?.mac,
                wifiSsid = activeWifi?.ssid,
                // Normalized strength as a percentage.
                wifiStrength = activeWifi?.rssi?.let {
                    // The normalized value is scaled to a percentage, and toInt truncates it
                    // toward zero. For example, 0.678 gives 67.8, which becomes 67.
                    wifiStrength.get().normalize(it).times(100).toInt()
                },
                activeInterfaceName = defaultGateway?.name,
                activeInterfaceNameForAction = defaultGateway?.getNameForAction(),
                activeLink = defaultGateway?.link
            )
        }


        /**
         * The Ethernet check runs first, so "eth0" gives "ethernet" and "wlan0" gives "wifi". Any
         * other name, such as "rmnet0", is sent unchanged.
         */
        private fun Nic.getNameForAction(): String = when {
            name.isEthernet() -> "ethernet"
            name.isWifi() -> "wifi"
            else -> name
        }

        /**
         * This is a prefix-only check, so every name starting with "e" counts as Ethernet.
         */
        private fun String.isEthernet(): Boolean = startsWith("e")

        private fun String.isWifi(): Boolean = startsWith("wl")
    }
}
