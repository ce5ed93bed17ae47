package io.torronix.display.theatre.absent

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkInfo
import android.net.RouteInfo
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sellenia.kiosk.mobile.android.core.feature.network.platform.AndroidNetworkChecker
import io.torronix.android.app.injection.CcInfoModule_Companion_NetworkInfoProviderFactory
import io.torronix.display.theatre.R
import java.net.InetAddress
import java.util.TimeZone
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import sos.assignment.DisplayName
import sos.assignment.EphemeralDeviceAssignment
import sos.info.network.MacAddress
import sos.info.network.MacAddressProvider
import sos.info.network.android.KitkatNetworkInfoProvider
import sos.info.network.android.MarshmallowNetworkInfoProvider

@RunWith(RobolectricTestRunner::class)
class NoContentViewManagerTest {

    @Test
    @Suppress("DEPRECATION")
    fun `the no-content screen hides the names until the device is assigned and shows the zone and the default network`() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The shadow finds the active network by its type, so the network's id is its type.
        val network = ShadowNetwork.newInstance(ConnectivityManager.TYPE_ETHERNET)
        val info = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED
        )
        shadowOf(cm).clearAllNetworks()
        shadowOf(cm).addNetwork(network, info)
        shadowOf(cm).setActiveNetworkInfo(info)
        // No interface of this machine has this name, so it reads as down.
        shadowOf(cm).setLinkProperties(network, LinkProperties().apply {
            interfaceName = "eth9"
            addLinkAddress(LinkAddress("192.168.1.10/24"))
            addRoute(RouteInfo(null, InetAddress.getByName("192.168.1.1"), "eth9", RouteInfo.RTN_UNICAST))
        })
        val macs = object : MacAddressProvider {
            override suspend fun getMacAddresses() = mapOf("eth9" to MacAddress(byteArrayOf(2, 0, 0, 0, 0, 9)))
        }
        val assignment = EphemeralDeviceAssignment()
        val manager = NoContentViewManager(
            app,
            assignment,
            CcInfoModule_Companion_NetworkInfoProviderFactory.NetworkInfoProvider(
                Provider<KitkatNetworkInfoProvider> { error("Marshmallow and later") },
                Provider { MarshmallowNetworkInfoProvider(macs, cm) },
            ),
            AndroidNetworkChecker(cm, app),
            cm,
        )
        val layoutEmpty = LayoutInflater.from(app).inflate(R.layout.activity_theatre, null)
            .findViewById<ViewGroup>(R.id.layoutEmpty)!!
        val text = { id: Int -> layoutEmpty.findViewById<TextView>(id)!! }

        val job = manager.subscribeEmptyView(layoutEmpty, this)
        job.start()
        withTimeout(5000) { while (text(R.id.textNetworkInfo).text.isEmpty()) delay(50) }

        assertEquals(View.GONE, text(R.id.textDeviceName).visibility)
        assertEquals(View.GONE, text(R.id.textOrganizationTitle).visibility)
        assertEquals(TimeZone.getDefault().id, text(R.id.textTimeZone).text.toString())
        assertEquals("eth9: down, connected", text(R.id.textNetworkInfo).text.toString())

        assignment.displayName = DisplayName("Lobby screen", "Acme")
        app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "Europe/Prague"))
        shadowOf(Looper.getMainLooper()).idle()
        delay(50)
        assertEquals("Lobby screen", text(R.id.textDeviceName).text.toString())
        assertEquals(View.VISIBLE, text(R.id.textOrganizationTitle).visibility)
        assertEquals("Europe/Prague", text(R.id.textTimeZone).text.toString())
        job.cancel()
    }
}
