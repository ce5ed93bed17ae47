package sos.content.browser.webkit

import android.content.Context
import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.webkit.WebViewAssetLoader
import java.util.Date
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import sos.content.browser.security.SslErrorResolver
import sos.content.browser.security.TrustedContentManager

/**
 * The kiosk page's client: trust and SSL error decisions (E47, E43).
 */
@RunWith(RobolectricTestRunner::class)
class KioskWebViewClientTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val webView = WebView(context)
    private val trusted = object : TrustedContentManager {
        override fun isTrusted(url: String) = url.startsWith("https://trusted.example/")
    }
    private val client = KioskWebViewClient(
        WebViewAssetLoader.Builder().build(),
        trusted,
        SslErrorResolver { OkHttpClient() },
    )

    private fun request(url: String) = object : android.webkit.WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun `untrusted content is blocked and trusted content loads`() {
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://other.example/")))
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://trusted.example/page")))
        assertNull(client.shouldInterceptRequest(webView, request("https://trusted.example/a.js")))
        assertNull(client.shouldInterceptRequest(webView, request("https://other.example/a.js"))!!.data)
    }

    @Test
    fun `an ssl error the resolver leaves is cancelled`() {
        val handler = ReflectionHelpers.callConstructor(SslErrorHandler::class.java)
        val certificate = SslCertificate("trusted.example", "CA", Date(0), Date(0))
        client.onReceivedSslError(webView, handler, SslError(SslError.SSL_UNTRUSTED, certificate, "https://trusted.example/"))
        assertTrue(shadowOf(handler).wasCancelCalled())
        assertFalse(shadowOf(handler).wasProceedCalled())
    }

    @Test
    fun `crosswalk's callback gets true to proceed and false to cancel`() {
        val answers = mutableListOf<Boolean>()
        SslErrorCallbacks.wrap { value: Boolean -> answers += value }.run { proceed(); cancel() }
        assertEquals(listOf(true, false), answers)
    }
}
