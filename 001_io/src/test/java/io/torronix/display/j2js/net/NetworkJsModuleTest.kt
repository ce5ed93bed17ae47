package io.torronix.display.j2js.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkInfo
import android.net.RouteInfo
import android.net.wifi.WifiManager
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import io.torronix.android.app.injection.CcInfoModule_Companion_NetworkInfoProviderFactory
import io.torronix.android.feature.wifi.injection.WifiModule_Companion_SosWifiManagerImplFactory
import io.torronix.android.feature.wifi.injection.WifiModule_Companion_WifiStrengthFactory
import io.torronix.display.j2js.PluginMethodAdapterFactory
import java.net.InetAddress
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import sos.info.network.MacAddress
import sos.info.network.MacAddressProvider
import sos.info.network.android.KitkatNetworkInfoProvider
import sos.info.network.android.MarshmallowNetworkInfoProvider

/** B34: network.list_interfaces lists the Wi-Fi interface with its link and the SSID and strength of its connection. */
@RunWith(RobolectricTestRunner::class)
class NetworkJsModuleTest {

    private val app = RuntimeEnvironment.getApplication()
    private val factory = PluginMethodAdapterFactory(MoshiJsonAdapters(JsonModule.MoshiForJ2Js(JsonModule.Moshi())))
        .apply { dispatcher = Dispatchers.Unconfined }

    private val list by lazy {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = ShadowNetwork.newInstance(7)
        shadowOf(cm).clearAllNetworks()
        @Suppress("DEPRECATION")
        shadowOf(cm).addNetwork(network, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        ))
        val gateway = InetAddress.getByName("192.168.1.1")
        shadowOf(cm).setLinkProperties(network, LinkProperties().apply {
            interfaceName = "wlan0"
            addLinkAddress(LinkAddress("192.168.1.10/24"))
            addRoute(RouteInfo(null, gateway, "wlan0", RouteInfo.RTN_UNICAST))
            setDnsServers(listOf(gateway))
        })
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setSSID("Kiosk")
            shadowOf(it).setBSSID("00:11:22:33:44:55")
            shadowOf(it).setRssi(-77)
        })
        // The device's own NIC, which this machine doesn't have.
        val macs = object : MacAddressProvider {
            override suspend fun getMacAddresses() = mapOf("wlan0" to MacAddress(byteArrayOf(0x02, 0x11, 0x22, 0x33, 0x44, 0x5a)))
        }
        NetworkJsModule_ProvideNetworkGetInfoMethodFactory.provideNetworkGetInfoMethod(
            CcInfoModule_Companion_NetworkInfoProviderFactory.NetworkInfoProvider(
                Provider<KitkatNetworkInfoProvider> { error("Marshmallow and later") },
                Provider { MarshmallowNetworkInfoProvider(macs, cm) },
            ),
            WifiModule_Companion_SosWifiManagerImplFactory.SosWifiManagerImpl(app),
            WifiModule_Companion_WifiStrengthFactory.WifiStrength(),
            factory,
        )
    }
    private val link = """"type":"wifi","name":"wlan0","macAddress":"02:11:22:33:44:5a","localAddress":"192.168.1.10","gateway":"192.168.1.1","netmask":"255.255.255.0","dns":["192.168.1.1"]"""

    @Test
    fun `the Wi-Fi interface is listed with its link, SSID and strength`() = runBlocking {
        assertEquals("""[{$link,"wifiStrength":51,"wifiSsid":"Kiosk"}]""", list(""))
    }

    @Test
    fun `when the Wi-Fi connection can't be read the interface is still listed`() = runBlocking {
        list // the fixture, then the app loses the Wi-Fi state permission
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setAccessWifiStatePermission(false)

        assertEquals("""[{$link}]""", list(""))
    }
}
