/*
 * Maps each Nic to a NetworkInterfaceJs, turning addresses into strings. Link fields stay null
 * when the Nic has no link, and the Wi-Fi fields are left at their defaults.
 */
@file:JvmName("NetworkInterfaceJsFactory")

package io.torronix.display.j2js.net

import sos.info.network.Nic

fun List<Nic>.from(): List<NetworkInterfaceJs> {
    return this.map {
        NetworkInterfaceJs(
            type = toNicType(it.name),
            name = it.name,
            macAddress = it.mac.toString(),
            localAddress = it.link?.localAddress?.toString(),
            gateway = it.link?.gateway?.toString(),
            netmask = it.link?.subnetMask?.toString(),
            dns = it.link?.dns?.map { dns-> dns.toString() },
        )
    }
}

/**
 * Classifies by name prefix: "eth0" gives "ethernet", "wlan0" gives "wifi", and any other name is
 * returned as it is.
 */
private fun toNicType(name: String): String =
    when {
        name.startsWith("e") -> "ethernet"
        name.startsWith("wl") -> "wifi"
        else -> name
    }
