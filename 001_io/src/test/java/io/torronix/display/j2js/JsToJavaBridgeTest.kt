package io.torronix.display.j2js

import android.os.Looper
import android.view.KeyEvent
import android.webkit.WebView
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.interaction.domain.DefaultInteractionDataProvider
import io.torronix.android.debug.SosDebug
import io.torronix.display.j2js.app.ApplicationJsModule
import io.torronix.display.j2js.input.InteractionJsModule
import io.torronix.display.watchdog.FrontDisplayPings
import io.torronix.webkit.KioskWebViewWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.control.app.upgrade.ApplicationUpgrader

/** The bridge called as the page calls `JsToAndroid`, its answers read from what it evaluates in the WebView. */
@RunWith(RobolectricTestRunner::class)
class JsToJavaBridgeTest {

    private val context = RuntimeEnvironment.getApplication()
    private val adapters = MoshiJsonAdapters(JsonModule.MoshiForJ2Js(JsonModule.Moshi()))
    private val factory = PluginMethodAdapterFactory(adapters).apply { dispatcher = Dispatchers.Unconfined }
    private val pings = FrontDisplayPings()
    private val keys = DefaultInteractionDataProvider(context)
    /** The page's upgrade call below fails before the upgrader is reached. */
    private val notCalled = object : ApplicationUpgrader {
        override suspend fun upgradeApplication(apkUrl: String, upgradeToken: String?) = error("not called")
        override suspend fun upgradeCoreApplication(openPackageUrl: String?, corePackageUrl: String) = error("not called")
        override suspend fun upgradeOpenApplication(packageUrl: String?) = error("not called")
    }
    private val bindings = JsToJavaBindings(
        mapOf(
            "sos.j2js.ping" to ApplicationJsModule.provideApplicationPingMethod(pings, factory),
            "sos.j2js.debug.set_debug" to ApplicationJsModule.provideSetDebugMethod(factory),
            "sos.j2js.debug.is_debug" to ApplicationJsModule.provideIsDebugMethod(factory),
            "sos.j2js.application.upgrade" to ApplicationJsModule.provideApplicationUpgradeMethod(factory, notCalled),
            /** A method that waits for what never comes, at most 10 ms, as the Wi-Fi connect waits at most 30 s. */
            "sos.j2js.wait" to factory.createNoInput<Unit> { withTimeout(10) { awaitCancellation() } },
        ),
        mapOf("sos.j2js.input.bind_key" to InteractionJsModule.provideInputBindKeyMethod(keys, factory)),
    )
    private val webView = KioskWebViewWrapper(context)
    private val bridge = JsToJavaBridge(webView, "AndroidToJs", bindings, adapters, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined))

    private fun evaluated(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(webView.view as WebView).lastEvaluatedJavascript
    }

    @Test
    fun methodsAnswerTheirResultThroughAndroidToJs() {
        bridge.call("1", "sos.j2js.debug.set_debug", "true")
        assertEquals("AndroidToJs.onResult(\"1\", null);", evaluated())
        assertTrue(SosDebug.isEnabled)
        bridge.call("2", "sos.j2js.debug.is_debug", "")
        assertEquals("AndroidToJs.onResult(\"2\", true);", evaluated())
    }

    @Test
    fun unknownMethodsBadJsonFailuresAndTimeoutsAnswerAnError() {
        bridge.call("3", "sos.j2js.no_such", "{}")
        assertEquals("AndroidToJs.onError(\"3\", {\"type\":\"NoSuchMethodException\",\"message\":\"sos.j2js.no_such\"});", evaluated())
        bridge.call("4", "sos.j2js.debug.set_debug", "\"yes\"")
        assertEquals("AndroidToJs.onError(\"4\", {\"type\":\"JsonDataException\",\"message\":\"Expected a boolean but was STRING at path $\"});", evaluated())
        bridge.call("5", "sos.j2js.application.upgrade", "{}")
        assertEquals("AndroidToJs.onError(\"5\", {\"type\":\"IllegalStateException\",\"message\":\"baseUrl == null\"});", evaluated())
        bridge.call("6", "sos.j2js.wait", "null")
        Thread.sleep(200)
        assertEquals("AndroidToJs.onError(\"6\", {\"type\":\"TimeoutCancellationException\",\"message\":\"Timed out waiting for 10 ms\"});", evaluated())
    }

    @Test
    fun boundFlowsPushEventsUntilUnbound() {
        bridge.bind("k", "sos.j2js.input.bind_key", "null")
        keys.processKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertEquals("AndroidToJs.onEvent(\"k\", {\"keyAction\":\"down\",\"keyCode\":\"66\"});", evaluated())
        bridge.unbind("k")
        keys.processKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        assertEquals("AndroidToJs.onEvent(\"k\", {\"keyAction\":\"down\",\"keyCode\":\"66\"});", evaluated())
    }
}
