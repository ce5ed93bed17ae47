package io.torronix.display.browser.isolated

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import com.sellenia.kiosk.mobile.android.core.feature.network.injection.OkHttpModule
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dagger.internal.DoubleCheck
import io.torronix.android.feature.browser.ChromedWebView
import io.torronix.display.browser.CommonBrowserActivity
import io.torronix.display.browser.CommonBrowserActivity_MembersInjector
import io.torronix.display.browser.R
import io.torronix.display.watchdog.RemoteWatchdog
import javax.inject.Provider
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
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
import sos.content.browser.BrowserIntents
import sos.content.browser.BrowserNotifierService
import sos.content.browser.BrowserService
import sos.content.browser.IBrowserManager
import sos.content.browser.Options
import sos.content.browser.acl.DomainAcl
import sos.content.browser.security.SslErrorResolver

/**
 * The in-app browser window (A15, E50): opened from the intent BrowserService prepares, it loads
 * the page its ACL allows, refuses a denied address typed in its address bar and closes on the
 * close broadcast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PrivateBrowserActivityTest.BrowserProcess::class)
class PrivateBrowserActivityTest {

    /** The browser process's application, injecting the window as DaggerBrowserComponent does. */
    class BrowserProcess : Application(), HasAndroidInjector {
        override fun androidInjector() = AndroidInjector<Any> {
            val client = DoubleCheck.lazy(Provider<OkHttpClient> { OkHttpModule.OkHttpClient(ConnectionPool(), this) })
            CommonBrowserActivity_MembersInjector.injectSslErrorResolver(it as CommonBrowserActivity, SslErrorResolver(client))
            CommonBrowserActivity_MembersInjector.injectWatchdog(it, RemoteWatchdog(this))
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun `the window loads the allowed page, refuses a denied one and closes on the broadcast`() {
        // Robolectric starts no service on bind: hand it the binders of the real services.
        val browserIntent = Intent(app, BrowserService::class.java)
        val browser = Robolectric.buildService(BrowserService::class.java, browserIntent).create().get().onBind(browserIntent)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(browserIntent, ComponentName(app, BrowserService::class.java), browser)
        val notifierIntent = Intent(app, BrowserNotifierService::class.java)
        val notifier = Robolectric.buildService(BrowserNotifierService::class.java, notifierIntent).create().get().onBind(notifierIntent)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(notifierIntent, ComponentName(app, BrowserNotifierService::class.java), notifier)

        val options = Options(false, false, true, true, DomainAcl.create(listOf("example.com"), "whitelist"), null, null)
        val open = BrowserIntents.createOpenBrowserIntent(app.packageName, Uri.parse("https://example.com/"), options)
        val started = shadowOf(IBrowserManager.Stub.asInterface(browser).prepare(open)).savedIntent
        val activity = Robolectric.buildActivity(PrivateBrowserActivity::class.java, started).setup().get()

        val chromed = activity.findViewById<ChromedWebView>(R.id.privateBrowserWebView)!!
        val webView = shadowOf(chromed.webView.view as WebView)
        assertEquals("https://example.com/", webView.lastLoadedUrl)

        val address = chromed.findViewById<EditText>(sos.content.browser.ui.R.id.editAddress)!!
        assertEquals("https://example.com/", address.text.toString())
        address.setText("https://denied.example.org/")
        address.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertEquals("https://example.com/", webView.lastLoadedUrl)
        assertEquals(app.getString(sos.content.browser.ui.R.string.error_access_denied), ShadowToast.getTextOfLatestToast())

        assertFalse(activity.isFinishing)
        app.sendBroadcast(Intent("io.torronix.browser.intent.action.CLOSE_BROWSER").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
