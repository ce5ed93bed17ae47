package io.torronix.display.kiosk

import android.os.Looper
import android.webkit.ServiceWorkerClient
import android.webkit.ServiceWorkerController
import android.webkit.ServiceWorkerWebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.webkit.WebViewAssetLoader
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.open.OpenModule
import com.sellenia.kiosk.mobile.android.webview.trust.SosTrustedContentManager
import io.torronix.android.app.init.webkit.WebViewManager
import io.torronix.android.app.injection.WebViewModule
import io.torronix.display.j2js.JsToJavaBindings
import io.torronix.display.j2js.JsToJavaBridge
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.j2js.app.ApplicationJsModule
import io.torronix.display.open.LollipopPackageDependencies
import io.torronix.display.open.OpenBridge
import io.torronix.display.open.OpenManager
import io.torronix.display.watchdog.FrontDisplayPings
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import sos.content.browser.security.SslErrorResolver
import sos.control.power.ApplicationRestarter
import sos.dev.options.webkit.WebViewImplementation

/**
 * E47: the kiosk web view as the component builds it gets its settings, client and bridges, loads the
 * start URL when idle, answers the page through `AndroidToJs`, and restarts the app after 90 s
 * without a ping.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceWorkerControllerStandIn::class])
class KioskWebViewManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val adapters = MoshiJsonAdapters(JsonModule.MoshiForJ2Js(JsonModule.Moshi()))
    private val pings = FrontDisplayPings()
    private val restarts = mutableListOf<Boolean>()
    private val scope = CoroutineScope(Dispatchers.Main)
    private val openManager = OpenManager(
        context.contentResolver, context.packageManager, LollipopPackageDependencies(context),
        OpenModule.openAppletBaseUri(), adapters, OpenModule.openModuleSpec(),
    )
    private val bindings = JsToJavaBindings(
        mapOf("sos.j2js.ping" to ApplicationJsModule.provideApplicationPingMethod(pings, PluginMethodAdapterFactory(adapters))),
        emptyMap(),
    )
    private val container = FrameLayout(context)
    private val manager = KioskWebViewManager(
        container,
        WebViewModule.WebViewFactory(WebViewManager(context) { WebViewImplementation.PREFER_XWALK }),
        object : ApplicationRestarter {
            override fun restartApplication(force: Boolean) { restarts += force }
        },
        pings,
        object : JsToJavaBridge.Factory {
            override fun create(webView: sos.extra.webview.unified.IWebView<out android.view.View, *, *>, logTag: String) =
                JsToJavaBridge(webView, logTag, bindings, adapters, scope)
        },
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager,
        OpenBridge(openManager),
        SosTrustedContentManager(context, openManager),
        SslErrorResolver { OkHttpClient() },
        WebViewAssetLoader.Builder().build(),
        "https://signage.example/start",
        scope,
    )

    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun `the subscribed web view loads the start url, binds the bridges and restarts without pings`() {
        val unsubscribe = manager.subscribe()
        looper.idle()
        val webView = container.allViews.filterIsInstance<WebView>().single()
        val view = shadowOf(webView)

        assertEquals("https://signage.example/start", view.lastLoadedUrl)
        assertFalse(webView.settings.userAgentString.contains("Android"))
        assertTrue(webView.settings.javaScriptEnabled)
        assertEquals("platform", (view.getJavascriptInterface("AndroidOpen") as OpenBridge).getSubscriptionType())
        assertNotNull(ServiceWorkerControllerStandIn.client)

        looper.idleFor(Duration.ofSeconds(60))
        (view.getJavascriptInterface("JsToAndroid") as JsToJavaBridge).call("1", "sos.j2js.ping", null)
        // The method runs on Dispatchers.Default and answers on the main looper.
        val end = System.nanoTime() + Duration.ofSeconds(5).toNanos()
        while (view.lastEvaluatedJavascript == null && System.nanoTime() < end) looper.idleFor(Duration.ofMillis(10))
        assertEquals("AndroidToJs.onResult(\"1\", null);", view.lastEvaluatedJavascript)
        looper.idleFor(Duration.ofSeconds(60))
        assertEquals(emptyList<Boolean>(), restarts)
        looper.idleFor(Duration.ofSeconds(31))
        assertEquals(listOf(true), restarts)

        unsubscribe.run()
        looper.idle()
        assertNull(view.getJavascriptInterface("JsToAndroid"))
        assertEquals("about:blank", view.lastLoadedUrl)
    }
}

/** The WebView provider's service-worker controller, which Robolectric has not: keeps its settings and the client set. */
@Implements(ServiceWorkerController::class)
class ServiceWorkerControllerStandIn {
    companion object {
        var client: ServiceWorkerClient? = null
        private val settings = object : ServiceWorkerWebSettings() {
            private var cacheMode = 0
            private var contentAccess = false
            private var fileAccess = false
            private var blockNetworkLoads = false
            override fun setCacheMode(mode: Int) { cacheMode = mode }
            override fun getCacheMode() = cacheMode
            override fun setAllowContentAccess(allow: Boolean) { contentAccess = allow }
            override fun getAllowContentAccess() = contentAccess
            override fun setAllowFileAccess(allow: Boolean) { fileAccess = allow }
            override fun getAllowFileAccess() = fileAccess
            override fun setBlockNetworkLoads(flag: Boolean) { blockNetworkLoads = flag }
            override fun getBlockNetworkLoads() = blockNetworkLoads
        }
        private val controller = object : ServiceWorkerController() {
            override fun getServiceWorkerWebSettings() = settings
            override fun setServiceWorkerClient(client: ServiceWorkerClient?) { Companion.client = client }
        }

        @JvmStatic
        @Implementation
        fun getInstance(): ServiceWorkerController = controller
    }
}
