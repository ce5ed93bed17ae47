package sos.extra.android.hidden.net

import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.RouteInfo
import java.net.InetAddress

/**
 * Link properties of a network type, which the platform hid before API 21.
 */
object ConnectivityManagerH {

    @JvmStatic
    fun getLinkPropertiesCompat(manager: ConnectivityManager, networkType: Int): LinkProperties? =
        manager.getLinkProperties(networkType)

    @JvmStatic
    fun getLinkAddressesCompat(properties: LinkProperties): List<LinkAddress> = properties.linkAddresses

    @JvmStatic
    fun getRoutesCompat(properties: LinkProperties): List<RouteInfo> = properties.routes

    @JvmStatic
    fun getDnsServersCompat(properties: LinkProperties): List<InetAddress> = properties.dnsServers

    @JvmStatic
    fun getPrefixLengthCompat(address: LinkAddress): Int = address.prefixLength
}
