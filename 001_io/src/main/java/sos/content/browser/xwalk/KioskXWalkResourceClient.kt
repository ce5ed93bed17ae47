/*
 * Limits a Crosswalk view to local assets and trusted content. Requests the asset loader can serve
 * are answered from it, other URLs pass the trust manager or get an empty response, untrusted
 * navigations are cancelled, and SSL errors go to the resolver before the default handling.
 */
package sos.content.browser.xwalk

import android.net.http.SslError
import android.webkit.ValueCallback

import androidx.webkit.WebViewAssetLoader

import org.xwalk.core.XWalkResourceClient
import org.xwalk.core.XWalkView
import org.xwalk.core.XWalkWebResourceRequest
import org.xwalk.core.XWalkWebResourceResponse

import sos.content.browser.security.SslErrorResolver
import sos.content.browser.security.TrustedContentManager
import sos.content.browser.webkit.SslErrorCallbacks

internal class KioskXWalkResourceClient(
		view: XWalkView,
		private val fileSystemWebViewAssetLoader: WebViewAssetLoader,
		private val trustedContentManager: TrustedContentManager,
		private val sslErrorResolver: SslErrorResolver
) : XWalkResourceClient(view) {

	// Keep no navigation history.
	override fun doUpdateVisitedHistory(view: XWalkView, url: String, isReload: Boolean) {
		// Clearing on each update leaves nothing to go back to.
		view.navigationHistory.clear()
	}

	override fun shouldInterceptLoadRequest(view: XWalkView, request: XWalkWebResourceRequest): XWalkWebResourceResponse? =
			fileSystemWebViewAssetLoader
					.shouldInterceptRequest(request.url)
					?.let { response ->
						createXWalkWebResourceResponse(response.mimeType, response.encoding, response.data)
					}
					?: try {
						trustedContentManager.checkTrusted(request.url.toString())
						// Null lets the view load the trusted URL itself.
						null
					} catch (e: SecurityException) {
						// An empty response blocks the untrusted resource.
						createXWalkWebResourceResponse(null, null, null)
					}


	override fun shouldOverrideUrlLoading(view: XWalkView, url: String): Boolean {
		try {
			trustedContentManager.checkTrusted(url)
		} catch (e: SecurityException) {
			// True cancels navigation to the untrusted URL.
			return true
		}
		return super.shouldOverrideUrlLoading(view, url)
	}

	override fun onReceivedSslError(view: XWalkView, callback: ValueCallback<Boolean>, error: SslError) {
		// False means the resolver left the error unhandled, so the default handling runs.
		if (!sslErrorResolver.handleSslError(SslErrorCallbacks.wrap(callback), error)) super.onReceivedSslError(view, callback, error)
	}

}
