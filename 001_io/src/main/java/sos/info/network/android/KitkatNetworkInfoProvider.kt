/*
 * Lists one Nic per entry from the MAC provider and attaches link details gathered from every
 * legacy network type's link properties. The join is by interface name, so an interface with no
 * usable link gets a null link. A link is marked active when its network type equals the active
 * network's type. Links without an address or a default gateway are rejected, logged and left out.
 */
package sos.info.network.android

import android.annotation.TargetApi
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkInfo
import java.net.Inet4Address
import java.net.Inet6Address
import sos.extra.android.hidden.net.ConnectivityManagerH
import sos.info.network.IpAddresses
import sos.info.network.MacAddressProvider
import sos.info.network.NetworkInfoProvider
import sos.info.network.NetworkLink
import sos.info.network.Nic
import sos.info.network.SubnetMask
import timber.log.Timber

@TargetApi(21)
internal class KitkatNetworkInfoProvider(
   private val macs: MacAddressProvider,
   private val connectivityManager: ConnectivityManager
) : NetworkInfoProvider {

   override suspend fun getNetworkInterfaces(): List<Nic> {
      // MACs decide which Nics exist. Link lookups only enrich them, so a link whose interface has
      // no MAC entry is dropped.
      val macs = macs.getMacAddresses()
      val linkInfos = getLinkInfos()

      return ArrayList<Nic>(macs.size).apply {
         macs.forEach { (ifaceId, mac) -> add(Nic(ifaceId, mac, linkInfos[ifaceId])) }
      }
   }

   @Suppress("DEPRECATION")
   private fun getLinkInfos(): Map<String, NetworkLink> {
      val results = mutableMapOf<String, NetworkLink>()
      val activeInfo = connectivityManager.activeNetworkInfo
      // Null when nothing is active; a null type never equals a real type, so every link is then
      // inactive.
      val activeType = activeInfo?.type
      // If two network types report the same interface name, the later one's entry replaces the
      // earlier one.
      connectivityManager.allNetworkInfo.forEach { collectLinkInfo(activeType, it, results) }
      return results
   }

   @Suppress("DEPRECATION")
   private fun collectLinkInfo(
      activeType: Int?,
      info: NetworkInfo,
      results: MutableMap<String, NetworkLink>
   ) {
      val active = activeType == info.type
      ConnectivityManagerH.getLinkPropertiesCompat(connectivityManager, info.type)?.run {
         interfaceName?.let {
            // buildNetworkLink throws when the address or gateway is missing. The error is logged
            // and no entry is stored, so that Nic gets a null link.
            try {
               results.put(it, buildNetworkLink(active, this))
            } catch (e: Throwable) {
               Timber.e(e)
            }
         }
      }
   }

   @Throws(Throwable::class)
   private fun buildNetworkLink(active: Boolean, linkProps: LinkProperties): NetworkLink {
      // Prefer IPv4 over IPv6; the first address wins among equals.
      val linkAddress = ConnectivityManagerH.getLinkAddressesCompat(linkProps)
         .minByOrNull { ipv(it) }
         ?: throw IllegalStateException("No address: $linkProps")

      // The link needs a default route that also has a gateway; otherwise it is rejected.
      val route = ConnectivityManagerH.getRoutesCompat(linkProps).find { it.isDefaultRoute }
         ?.takeIf { null != it.gateway }
         ?: throw IllegalStateException("No gateway: $linkProps")

      val address = IpAddresses.from(linkAddress.address)
      val subnet = SubnetMask(ConnectivityManagerH.getPrefixLengthCompat(linkAddress))
      val gateway = IpAddresses.from(route.gateway)
      return NetworkLink(
         active,
         address,
         subnet,
         gateway,
         ConnectivityManagerH.getDnsServersCompat(linkProps).map { IpAddresses.from(it) }
      )
   }

   @TargetApi(21)
   private fun ipv(linkAddress: LinkAddress): Int {
      return when (linkAddress.address) {
                is Inet4Address -> 4
                is Inet6Address -> 6
                else            -> Integer.MAX_VALUE
             }
   }
}
