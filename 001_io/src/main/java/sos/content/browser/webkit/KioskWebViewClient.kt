package sos.content.browser.webkit

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.webkit.WebViewAssetLoader

import sos.content.browser.security.SslErrorResolver
import sos.content.browser.security.TrustedContentManager
import sos.extra.webview.compat.WebViewClientCompat

/**
 * The system WebView counterpart of KioskXWalkResourceClient: files of the asset loader are served
 * first, untrusted content is blocked, and SSL errors go to the resolver.
 */
class KioskWebViewClient(
    private val fileSystemWebViewAssetLoader: WebViewAssetLoader,
    private val trustedContentManager: TrustedContentManager,
    private val sslErrorResolver: SslErrorResolver,
) : WebViewClientCompat() {

    // Keep no navigation history.
    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        view.clearHistory()
    }

    /**
     * Files served by the asset loader skip the trust check; an untrusted resource gets an empty
     * response, a trusted one loads normally.
     */
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        fileSystemWebViewAssetLoader.shouldInterceptRequest(request.url)
            ?: try {
                trustedContentManager.checkTrusted(request.url.toString())
                null
            } catch (e: SecurityException) {
                WebResourceResponse(null, null, null)
            }

    /**
     * Navigation to an untrusted URL is cancelled.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        try {
            trustedContentManager.checkTrusted(request.url.toString())
        } catch (e: SecurityException) {
            return true
        }
        return false
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Falls back to the default handling (cancel) only when the resolver does not handle it.
        if (!sslErrorResolver.handleSslError(SslErrorCallbacks.wrap(handler), error)) super.onReceivedSslError(view, handler, error)
    }
}
