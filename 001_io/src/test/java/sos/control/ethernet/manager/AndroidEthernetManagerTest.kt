package sos.control.ethernet.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.IpConfiguration
import android.net.NetworkInfo
import io.torronix.android.app.injection.EthernetModule_Companion_DmEthernetRestarterDriverFactory
import io.torronix.android.app.injection.EthernetModule_Companion_EthernetIpConfigurationFactory
import io.torronix.android.app.injection.EthernetModule_Companion_EthernetRestarterFactory
import io.torronix.dm.platform.PlatformClient2
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import sos.control.ethernet.ipconfig.IpAssignment
import sos.control.ethernet.ipconfig.android.AndroidEthernetIpConfigurationFactory
import sos.control.ethernet.manager.android.AndroidEthernetManager
import sos.control.ethernet.restart.android.NO_IP_CONFIGURATION
import sos.control.ethernet.restart.dm.DmEthernetRestarter
import sos.control.ethernet.restart.xbh.XbhEthernetRestarter

/**
 * A plain Android device here has no "ethernet" service, no TPV/Sharp firmware, no DM platform app
 * and no root: EthernetModule falls back to the DM-then-root route, and the restart reports that
 * no route may restart Ethernet.
 */
@RunWith(RobolectricTestRunner::class)
class AndroidEthernetManagerTest {

    @Test
    @Suppress("DEPRECATION")
    fun `a linked Ethernet adapter is seen and a restart without a vendor route is refused`() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkInfo(
            ConnectivityManager.TYPE_ETHERNET,
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED
            )
        )
        val dm = Provider {
            DmEthernetRestarter(
                PlatformClient2(app.contentResolver, app.packageName),
                EthernetModule_Companion_DmEthernetRestarterDriverFactory.DmEthernetRestarterDriver()
            )
        }
        val ethernet = AndroidEthernetManager(
            cm,
            EthernetModule_Companion_EthernetRestarterFactory.EthernetRestarter(
                app, dm, Provider<XbhEthernetRestarter> { error("not a BenQ SL2K") }
            ),
            EthernetModule_Companion_EthernetIpConfigurationFactory.EthernetIpConfiguration(
                Provider { AndroidEthernetIpConfigurationFactory(Provider<Context> { app }) }
            ),
        )

        assertTrue(ethernet.isAvailable())
        assertTrue(ethernet.hasCarrier())
        assertTrue(ethernet.isEnabled())
        assertEquals(IpAssignment.Unassigned, ethernet.getIpAssignment())
        assertThrows(SecurityException::class.java) { runBlocking { ethernet.restart() } }
    }

    @Test
    fun `the empty IP configuration applied before a restore is built with nothing assigned`() {
        assertEquals(IpConfiguration.IpAssignment.UNASSIGNED, NO_IP_CONFIGURATION.ipAssignment)
    }
}
