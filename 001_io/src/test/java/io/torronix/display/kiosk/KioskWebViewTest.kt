package io.torronix.display.kiosk

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.webkit.WebViewAssetLoader
import io.torronix.android.app.init.webkit.ResolvedWebViewImplementation
import io.torronix.android.app.init.webkit.WebViewManager
import io.torronix.android.app.injection.WebViewModule
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.content.browser.security.SslErrorResolver
import sos.content.browser.security.TrustedContentManager
import sos.content.browser.webkit.KioskWebViewClient
import sos.dev.options.webkit.WebViewImplementation

/**
 * E47 as far as it is built: the component's web view factory gives the system WebView (Crosswalk
 * is preferred but not installed), which gets the kiosk settings, user agent and client and loads
 * the start URL, as KioskWebViewManager does once the JS bridge it adds is in.
 */
@RunWith(RobolectricTestRunner::class)
class KioskWebViewTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun `the kiosk web view loads the start url with its settings and user agent`() {
        val webViewManager = WebViewManager(context) { WebViewImplementation.PREFER_XWALK }
        val webView = WebViewModule.WebViewFactory(webViewManager)(context)
        assertEquals(ResolvedWebViewImplementation.SYSTEM, webViewManager.implementation)
        FrameLayout(context).addView(webView.root)
        val view = webView.view as WebView

        KioskUserAgent.applyTo(webView)
        KioskSettings.applyTo(webView.settingsCompat)
        val client = KioskWebViewClient(WebViewAssetLoader.Builder().build(), object : TrustedContentManager {
            override fun isTrusted(url: String) = true
        }, SslErrorResolver { OkHttpClient() })
        (webView as sos.extra.webview.unified.webkit.WebViewWrapper).setResourceClient(client)
        webView.loadUrl("https://signage.example/start")

        assertEquals("https://signage.example/start", shadowOf(view).lastLoadedUrl)
        assertSame(client, webView.resourceClient)
        assertFalse(view.settings.userAgentString.contains("Android"))
        assertTrue(view.settings.userAgentString.contains("Unknown;"))
        assertTrue(view.settings.javaScriptEnabled)
        assertTrue(view.settings.domStorageEnabled)
        assertFalse(view.settings.mediaPlaybackRequiresUserGesture)
    }
}
