/*
 * Builds one Nic per MAC entry, joined by interface name with link details taken from the link
 * properties of every Network the connectivity manager reports. A link counts as active when its
 * Network's handle equals the active Network's handle. When a link lacks an address or a default
 * gateway, it is stored as null instead of failing. Exceptions thrown while building a link are
 * logged.
 */
package sos.info.network.android

import android.annotation.TargetApi
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.Network
import java.net.Inet4Address
import java.net.Inet6Address
import sos.info.network.IpAddresses
import sos.info.network.MacAddressProvider
import sos.info.network.NetworkInfoProvider
import sos.info.network.NetworkLink
import sos.info.network.Nic
import sos.info.network.SubnetMask
import timber.log.Timber

internal class MarshmallowNetworkInfoProvider(
   private val macs: MacAddressProvider,
   private val connectivityManager: ConnectivityManager
) : NetworkInfoProvider {

   override suspend fun getNetworkInterfaces(): List<Nic> {
      val macs = macs.getMacAddresses()
      val linkInfos = getLinkInfos()

      return ArrayList<Nic>(macs.size).apply {
         macs.forEach { (ifaceId, mac) -> add(Nic(ifaceId, mac, linkInfos[ifaceId])) }
      }
   }

   private fun getLinkInfos(): Map<String, NetworkLink?> {
      val results = mutableMapOf<String, NetworkLink?>()
      // When no network is active this is null, and no handle compares equal, so no link is marked
      // active.
      val activeNetwork = connectivityManager.activeNetwork?.networkHandle
      connectivityManager.allNetworks.forEach {
         collectLinkInfo(activeNetwork, it, results)
      }
      return results
   }

   private fun collectLinkInfo(
      activeNetworkHandle: Long?,
      network: Network,
      results: MutableMap<String, NetworkLink?>
   ) {
      val active = network.networkHandle == activeNetworkHandle
      connectivityManager.getLinkProperties(network)?.let { linkProps: LinkProperties ->
         linkProps.interfaceName?.let {
            // A null link is still stored under the interface name. Reading it back gives the same
            // null link as having no entry at all.
            try {
               results.put(it, buildNetworkLink(active, linkProps))
            } catch (e: Throwable) {
               Timber.e(e)
            }
         }
      }
   }

   @Throws(Throwable::class)
   private fun buildNetworkLink(active: Boolean, linkProps: LinkProperties): NetworkLink? {
      // Prefer IPv4 over IPv6; the first address wins among equals.
      val linkAddress = linkProps.linkAddresses
         .minByOrNull { ipv(it) }
         ?: return null

      val route = linkProps.routes.find { it.isDefaultRoute }
         ?.takeIf { null != it.gateway }
         ?: return null

      val address = IpAddresses.from(linkAddress.address)
      // The address's prefix length, such as 24 for a /24 network, is passed to SubnetMask.
      val subnet = SubnetMask(linkAddress.prefixLength)
      val gateway = IpAddresses.from(route.gateway)
      return NetworkLink(active, address, subnet, gateway, linkProps.dnsServers.map { IpAddresses.from(it) })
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
