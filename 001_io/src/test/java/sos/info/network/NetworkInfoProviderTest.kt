package sos.info.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkInfo
import android.net.RouteInfo
import io.torronix.android.app.injection.CcInfoModule_Companion_NetworkInfoProviderFactory
import java.net.InetAddress
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import sos.info.network.android.KitkatNetworkInfoProvider
import sos.info.network.android.MarshmallowNetworkInfoProvider

@RunWith(RobolectricTestRunner::class)
class NetworkInfoProviderTest {

    @Test
    @Suppress("DEPRECATION")
    fun `the interface list joins each MAC with the address, mask, gateway and DNS of its link`() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = ShadowNetwork.newInstance(7)
        shadowOf(cm).clearAllNetworks()
        shadowOf(cm).addNetwork(network, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED
        ))
        val gateway = InetAddress.getByName("192.168.1.1")
        shadowOf(cm).setLinkProperties(network, LinkProperties().apply {
            interfaceName = "eth0"
            addLinkAddress(LinkAddress("192.168.1.10/24"))
            addRoute(RouteInfo(null, gateway, "eth0", RouteInfo.RTN_UNICAST))
            setDnsServers(listOf(gateway))
        })
        val macs = object : MacAddressProvider {
            override suspend fun getMacAddresses() =
                mapOf("eth0" to MacAddress(byteArrayOf(0x02, 0x11, 0x22, 0x33, 0x44, 0x5a)))
        }
        val provider = CcInfoModule_Companion_NetworkInfoProviderFactory.NetworkInfoProvider(
            Provider<KitkatNetworkInfoProvider> { error("Marshmallow and later") },
            Provider { MarshmallowNetworkInfoProvider(macs, cm) },
        )

        val nic = runBlocking { provider.getNetworkInterfaces() }.single()

        assertEquals("eth0", nic.name)
        assertEquals("02:11:22:33:44:5a", nic.mac.toString())
        val link = nic.link!!
        assertEquals("192.168.1.10", link.localAddress.value)
        assertEquals("255.255.255.0", link.subnetMask.toString())
        assertEquals("192.168.1.1", link.gateway.value)
        assertEquals(listOf("192.168.1.1"), link.dns.map { it.value })
    }
}
