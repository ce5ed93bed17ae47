package io.torronix.display.j2js.wifi

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import io.torronix.android.feature.wifi.injection.WifiModule_Companion_SosWifiManagerImplFactory
import io.torronix.android.feature.wifi.injection.WifiModule_Companion_WifiStrengthFactory
import io.torronix.display.j2js.PluginMethodAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo

/** B29 and B31: the page switches the Wi-Fi radio and reads the connection, through the SosWifiManagerImpl the component gives. */
@RunWith(RobolectricTestRunner::class)
class WifiJsModuleTest {

    private val app = RuntimeEnvironment.getApplication()
    private val system = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val wifi = WifiModule_Companion_SosWifiManagerImplFactory.SosWifiManagerImpl(app)
    private val factory = PluginMethodAdapterFactory(MoshiJsonAdapters(JsonModule.MoshiForJ2Js(JsonModule.Moshi())))
        .apply { dispatcher = Dispatchers.Unconfined }
    private val info = WifiJsModule_ProvideWifiGetConnectionInfoMethodFactory.provideWifiGetConnectionInfoMethod(
        factory, wifi, WifiModule_Companion_WifiStrengthFactory.WifiStrength(),
    )

    private fun connection(bssid: String): WifiInfo = ShadowWifiInfo.newInstance().also {
        shadowOf(it).setSSID("Kiosk")
        shadowOf(it).setBSSID(bssid)
        shadowOf(it).setRssi(-77)
    }

    @Test
    fun `the page switches Wi-Fi off and reads the radio and the connection`() {
        @Suppress("DEPRECATION")
        system.isWifiEnabled = true
        shadowOf(system).setConnectionInfo(connection("00:11:22:33:44:55"))
        val disable = WifiJsModule_ProvideWifiDisableMethodFactory.provideWifiDisableMethod(factory, wifi)

        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val disabling = GlobalScope.async(Dispatchers.IO) { disable("") }
        // The radio's own broadcast, which the shadow doesn't send.
        while (!disabling.isCompleted) {
            app.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED))
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        runBlocking {
            assertEquals("null", disabling.await())
            assertEquals("false", WifiJsModule_ProvideWifiIsEnabledMethodFactory.provideWifiIsEnabledMethod(factory, wifi)(""))
            assertEquals("""{"info":{"ssid":"Kiosk","encrypted":true,"strength":51}}""", info(""))
        }
    }

    @Test
    fun `a connection without a real access point reads as none`() = runBlocking {
        shadowOf(system).setConnectionInfo(connection("02:00:00:00:00:00"))

        assertEquals("{}", info(""))
    }
}
