/*
 * Blocks service worker requests to untrusted URLs: each request URL goes to the trusted content
 * manager, and a thrown SecurityException becomes a 403 response.
 */
package sos.content.browser.webkit

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

import androidx.webkit.ServiceWorkerClientCompat

import sos.content.browser.security.TrustedContentManager

import timber.log.Timber

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class KioskServiceWorkerClient(
    private val trustedContentManager: TrustedContentManager
) : ServiceWorkerClientCompat() {

    override fun shouldInterceptRequest(request: WebResourceRequest): WebResourceResponse? {
        try {
            trustedContentManager.checkTrusted(request.url.toString())
        } catch (e: SecurityException) {
            Timber.e(e)
            return WebResourceResponse(
                "text/html",
                "utf-8",
                403,
                "Forbidden",
                emptyMap(),
                "403 Forbidden".toByteArray().inputStream()
            )
        }
        // Null lets the WebView load the request normally; only requests that fail the check get
        // the synthetic 403 response.
        return null
    }
}
