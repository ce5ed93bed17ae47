/*
 * Builds a WebView on an UnscaledContext-wrapped context and exposes as its root a frame layout
 * that routes the WebView's action modes through a callback factory.
 */
package io.torronix.webkit

import android.content.Context
import android.view.View
import android.webkit.WebView
import sos.extra.webview.unified.webkit.WebViewWrapper

class KioskWebViewWrapper(context: Context) : WebViewWrapper(
    WebView(UnscaledContext.wrap(context))
) {
    private val rootImpl: View =
        ConstrainedActionModeFrameLayout(
            view,
            ::ConstrainedActionModeCallbackFactory,
        )

    override fun getRoot(): View = rootImpl
}
