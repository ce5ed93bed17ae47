package com.sellenia.kiosk.mobile.android.core.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.core.view.allViews
import com.sellenia.kiosk.mobile.android.core.common.injection.ApplicationComponent
import com.sellenia.kiosk.mobile.android.core.common.injection.HomeComponent
import com.sellenia.kiosk.mobile.android.core.feature.demo.injection.DemoModeComponent
import com.sellenia.kiosk.mobile.android.webview.injection.BrowserComponent
import com.sellenia.kiosk.mobile.android.webview.injection.kioskStartUrl
import io.torronix.android.app.SosService
import io.torronix.display.kiosk.ServiceWorkerControllerStandIn
import io.torronix.display.kiosk.WebViewScriptStandIn
import io.torronix.display.theatre.TheatreActivity
import java.time.LocalTime
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import platform.LoopbackPlatformServer
import sos.platform.socket.handler.awaitAnswer

/**
 * The app as its manifest starts it: KioskApplication builds the main process's graph, and the theatre it injects
 * shows the kiosk page with its bridges, and its SosService reaches the management server (the stand-in, where the
 * platform URL setting points); each process gets its own graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KioskApplication::class, shadows = [ServiceWorkerControllerStandIn::class, WebViewScriptStandIn::class])
class KioskApplicationTest {

    companion object {
        val server = LoopbackPlatformServer(tls = true)

        /** The setting that points the platform URL at the stand-in, read when the app starts. */
        @BeforeClass
        @JvmStatic
        fun pointAtStandIn() {
            System.setProperty(MainProcessInitializer.PLATFORM_URL_PROPERTY, server.baseUrl)
            server.trustInThisJvm()
        }

        @AfterClass
        @JvmStatic
        fun tearDown() {
            server.close()
            listOf(MainProcessInitializer.PLATFORM_URL_PROPERTY, "javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType",
                "javax.net.ssl.trustStorePassword").forEach(System::clearProperty)
        }
    }

    private val main = "io.torronix.android"
    private val identityUri = Uri.parse("content://io.torronix.android.api/identity")

    @Test
    fun `the app starts from its manifest and the theatre shows the kiosk page with its bridges over the no-content view`() {
        assertTrue(RuntimeEnvironment.getApplication() is KioskApplication)
        val controller = Robolectric.buildActivity(TheatreActivity::class.java, Intent("io.torronix.action.DEVICE_READY")).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val theatre = controller.get()

        val webView = theatre.binding.webviewContainer.allViews.filterIsInstance<WebView>().single()
        val page = shadowOf(webView)
        assertEquals(kioskStartUrl(), page.lastLoadedUrl)
        assertNotNull(page.getJavascriptInterface("JsToAndroid"))
        assertNotNull(page.getJavascriptInterface("AndroidOpen"))
        assertEquals(View.VISIBLE, theatre.binding.layoutEmpty.visibility)

        // Stopped, the theatre unbinds the page.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.getJavascriptInterface("JsToAndroid"))
        assertEquals("about:blank", page.lastLoadedUrl)
    }

    @Test
    fun `SosService of the main graph connects to the management server and authenticates as the device`() {
        val duid = knownDemoDeviceUid()

        val service = Robolectric.buildService(SosService::class.java).create().startCommand(0, 1)
        val authentication = server.awaitAnswer("Authentication.AuthenticateDevice")!!
        assertEquals(duid, authentication["credentials"]!!.jsonObject["identity"]!!.jsonPrimitive.content)
        assertNotNull(server.awaitAnswer("Web.Application.Ping"))
        service.destroy()
    }

    @Test
    fun `a proprietary timer slot from the management server switches the theatre's content off`() {
        knownDemoDeviceUid()
        val theatre = Robolectric.buildActivity(TheatreActivity::class.java, Intent("io.torronix.action.DEVICE_READY")).setup().get()
        val service = Robolectric.buildService(SosService::class.java).create().startCommand(0, 1)
        // The app pings once authenticated; an action sent before that would be taken as unauthenticated.
        assertNotNull(server.awaitAnswer("Web.Application.Ping"))

        // On two hours ago and off one hour ago, every day: the slot holds the content off now.
        val now = LocalTime.now()
        server.send(buildJsonObject {
            put("type", "Device.Timer.SyncTimerSettings"); put("uid", "t-1"); put("level", "PROPRIETARY"); put("timerType", "TIMER_1")
            put("timeOn", now.minusHours(2).toString()); put("timeOff", now.minusHours(1).toString())
            putJsonArray("weekdays") { listOf("sun", "mon", "tue", "wed", "thu", "fri", "sat").forEach { add(it) } }
        })
        assertNotNull(server.awaitAnswer("Device.Timer.SyncTimerSettingsSucceed"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.INVISIBLE, theatre.binding.layoutEverything.visibility)
        service.destroy()
    }

    @Test
    fun `an unsupported device answers the identity query with no data`() {
        assertNull(RuntimeEnvironment.getApplication().contentResolver.query(identityUri, null, null, null, null))
    }

    /** Robolectric's device is none the vendor checks know: demo mode's DUID names it, and the server stand-in knows it. */
    private fun knownDemoDeviceUid(): String {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("demomode", 0).edit().putString("enabled", "true").commit()
        return app.contentResolver.query(identityUri, null, null, null, null)!!
            .use { it.moveToFirst(); it.getString(it.getColumnIndexOrThrow("deviceUid")) }
            .also { server.knownDeviceUids += it }
    }

    @Test
    fun `the process name chooses the graph, and a process without screens gets none`() {
        val app = KioskApplication().apply { attachBaseContext(RuntimeEnvironment.getApplication() as Context) }
        assertTrue(KioskApplication.componentFactory(main, main)!!.create(app) is ApplicationComponent)
        assertTrue(KioskApplication.componentFactory("$main:home", main)!!.create(app) is HomeComponent)
        assertTrue(KioskApplication.componentFactory("$main:privatebrowser", main)!!.create(app) is BrowserComponent)
        assertTrue(KioskApplication.componentFactory("$main:sharedbrowser", main)!!.create(app) is BrowserComponent)
        assertTrue(KioskApplication.componentFactory("$main:demo_management", main)!!.create(app) is DemoModeComponent)
        assertNull(KioskApplication.componentFactory("$main:phoenix", main))
    }
}
