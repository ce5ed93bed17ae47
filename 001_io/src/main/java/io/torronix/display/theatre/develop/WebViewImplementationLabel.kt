/*
 * Maps each WebViewImplementation value to its display string, so PREFER_XWALK gives the
 * webview_impl_xwalk string.
 */
package io.torronix.display.theatre.develop

import android.content.Context
import io.torronix.display.theatre.R
import sos.dev.options.webkit.WebViewImplementation

internal class WebViewImplementationLabel(
    private val context: Context,
) {

    /**
     * The string is read from the stored context. PREFER_CUSTOM uses the string named
     * webview_impl_custom, and a new constant needs its own branch before this compiles.
     */
    operator fun Context.invoke(mode: WebViewImplementation): CharSequence = when (mode) {
        WebViewImplementation.DEFAULT -> context.getString(R.string.devops_webkit_webview_impl_default)
        WebViewImplementation.SYSTEM -> context.getString(R.string.devops_webkit_webview_impl_system)
        WebViewImplementation.PREFER_CUSTOM -> context.getString(R.string.devops_webkit_webview_impl_custom)
        WebViewImplementation.PREFER_XWALK -> context.getString(R.string.devops_webkit_webview_impl_xwalk)
    }
}
