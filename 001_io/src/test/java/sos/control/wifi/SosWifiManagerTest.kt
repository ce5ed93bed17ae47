package sos.control.wifi

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Looper
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.WifiToWifiFailover
import io.torronix.android.feature.wifi.injection.WifiModule_Companion_SosWifiManagerImplFactory
import io.torronix.android.feature.wifi.injection.WifiModule_Companion_WifiStrengthFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import sos.control.ethernet.ipconfig.UnsupportedEthernetIpConfiguration
import sos.control.ethernet.manager.android.AndroidEthernetManager
import sos.control.ethernet.restart.switching
import sos.control.wifi.manager.Rssi

@RunWith(RobolectricTestRunner::class)
class SosWifiManagerTest {

    @Test
    fun `connect adds the network with its passphrase and enables it`() {
        val app = RuntimeEnvironment.getApplication()
        val system = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        @Suppress("DEPRECATION")
        system.isWifiEnabled = true
        val wifi = WifiModule_Companion_SosWifiManagerImplFactory.SosWifiManagerImpl(app)

        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val connecting = GlobalScope.async(Dispatchers.IO) { wifi.connect("Kiosk", false, "secret") }
        val connected = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        )
        while (!connecting.isCompleted) {
            @Suppress("DEPRECATION")
            app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, connected))
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        runBlocking { connecting.await() }

        @Suppress("DEPRECATION")
        val config = system.configuredNetworks.single()
        assertEquals("\"Kiosk\"", config.SSID)
        assertEquals("\"secret\"", config.preSharedKey)
        assertEquals(config.networkId, shadowOf(system).lastEnabledNetwork.first)
        assertTrue(shadowOf(system).isNetworkEnabled(config.networkId))
    }

    @Test
    fun `with no network and no Ethernet adapter the failover switches Wi-Fi back on`() {
        val app = RuntimeEnvironment.getApplication()
        val system = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        system.isWifiEnabled = false
        shadowOf(cm).setActiveNetworkInfo(null)
        val ethernet = AndroidEthernetManager(cm, switching(), UnsupportedEthernetIpConfiguration)

        WifiToWifiFailover(app, ethernet, system).enableReconnectWifiOnNoWifi(app)
        val deadline = System.currentTimeMillis() + 10_000
        @Suppress("DEPRECATION")
        while (!system.isWifiEnabled && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        @Suppress("DEPRECATION")
        assertTrue(system.isWifiEnabled)
    }

    @Test
    fun `strength is linear between -100 and -55 dBm and clamped outside`() {
        val strength = WifiModule_Companion_WifiStrengthFactory.WifiStrength()
        assertEquals(0.0, strength.normalize(Rssi(-110)), 0.0)
        assertEquals(0.5, strength.normalize(Rssi(-77)), 0.02)
        assertEquals(1.0, strength.normalize(Rssi(-40)), 0.0)
    }
}
