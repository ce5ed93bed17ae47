package io.torronix.display.browser.isolated

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import com.sellenia.kiosk.mobile.android.core.common.ProcessApplication
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.browser.injection.ActivityBrowserModule
import io.torronix.android.feature.browser.ChromedWebView
import io.torronix.display.browser.R
import io.torronix.display.j2js.PluginMethodAdapterFactory
import io.torronix.display.j2js.browser.BrowserJsModule_ProvideBrowserCloseMethodFactory
import io.torronix.display.j2js.browser.BrowserJsModule_ProvideBrowserOpenLinkMethodFactory
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import sos.content.browser.BrowserNotifierService
import sos.content.browser.BrowserService

/**
 * The in-app browser window (B41, A15, E50, B42): the page's browser.open_link opens it through
 * BrowserService's intent; it loads the page its ACL allows, refuses a denied address typed in its
 * address bar, and the page's browser.close closes it by the close broadcast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PrivateBrowserActivityTest.BrowserProcess::class)
class PrivateBrowserActivityTest {

    /** The :privatebrowser process, whose graph injects the window. */
    class BrowserProcess : ProcessApplication(":privatebrowser")

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun `the page's link opens the window on the allowed page, a denied one is refused, the page's close closes it`() {
        // Robolectric starts no service on bind: hand it the binders of the real services.
        val bind = Intent("io.torronix.browser.intent.action.BIND_BROWSER").setPackage(app.packageName)
        val browser = Robolectric.buildService(BrowserService::class.java, bind).create().get().onBind(bind)
        for (intent in listOf(bind, Intent(app, BrowserService::class.java))) {
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, BrowserService::class.java), browser)
        }
        val notifierIntent = Intent(app, BrowserNotifierService::class.java)
        val notifier = Robolectric.buildService(BrowserNotifierService::class.java, notifierIntent).create().get().onBind(notifierIntent)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(notifierIntent, ComponentName(app, BrowserNotifierService::class.java), notifier)

        // The theatre's page calls browser.open_link through the activity's browser manager.
        val theatre = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = ActivityBrowserModule.StatefulBrowserManager(theatre, ActivityBrowserModule.Implementations(app)).also { idle() }
        val methods = PluginMethodAdapterFactory(MoshiJsonAdapters(JsonModule.MoshiForJ2Js(JsonModule.Moshi()))).apply { dispatcher = Dispatchers.Unconfined }
        val link = """{"uri":"https://example.com/","acl":["example.com"],"aclType":1,"aclMode":"whitelist"}"""
        runBlocking { BrowserJsModule_ProvideBrowserOpenLinkMethodFactory.provideBrowserOpenLinkMethod(manager, methods)(link) }
        idle()
        val activity = Robolectric.buildActivity(PrivateBrowserActivity::class.java, shadowOf(theatre).nextStartedActivity ?: shadowOf(app).nextStartedActivity).setup().get()

        val chromed = activity.findViewById<ChromedWebView>(R.id.privateBrowserWebView)!!
        val webView = shadowOf(chromed.webView.view as WebView)
        assertEquals("https://example.com/", webView.lastLoadedUrl)

        val address = chromed.findViewById<EditText>(sos.content.browser.ui.R.id.editAddress)!!
        assertEquals("https://example.com/", address.text.toString())
        address.setText("https://denied.example.org/")
        address.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertEquals("https://example.com/", webView.lastLoadedUrl)
        assertEquals(app.getString(sos.content.browser.ui.R.string.error_access_denied), ShadowToast.getTextOfLatestToast())
        address.setText("example.com/page?x=1")
        address.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertEquals("https://example.com/page?x=1", webView.lastLoadedUrl)

        assertFalse(activity.isFinishing)
        runBlocking { BrowserJsModule_ProvideBrowserCloseMethodFactory.provideBrowserCloseMethod(manager, methods)("") }
        idle()
        assertTrue(activity.isFinishing)
    }

    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
}
