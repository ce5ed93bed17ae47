/*
 * Holds the description of one network interface for JSON, read and written by the Moshi adapter.
 * Only type and name are required. withWifi makes a new instance to fill in Wi-Fi details.
 */
package io.torronix.display.j2js.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NetworkInterfaceJs(
    val type: String,
    val name: String,
    val macAddress: String?,
    val localAddress: String? = null,
    val gateway: String? = null,
    val netmask: String? = null,
    val dns: List<String>? = null,
    val wifiStrength: Int? = null,
    val wifiSsid: String? = null,
) {

    /**
     * All other properties are carried over unchanged; passing null for either argument leaves
     * that Wi-Fi field null in the copy.
     */
    fun withWifi(wifiStrength: Int?, wifiSsid: String?): NetworkInterfaceJs {
        return NetworkInterfaceJs(
            type,
            name,
            macAddress,
            localAddress,
            gateway,
            netmask,
            dns,
            wifiStrength,
            wifiSsid
        )
    }

    override fun toString(): String {
        return "NetworkInterfaceJs(type=$type, name=$name, localAddress=$localAddress, macAddress=$macAddress, " +
            "gateway=$gateway, netmask=$netmask, dns=$dns, wifiStrength=$wifiStrength, wifiSsid=$wifiSsid)"
    }
}
