package io.torronix.android.app.init.webkit

import android.content.Context
import android.view.View
import io.torronix.webkit.CustomWebViewPackage
import io.torronix.webkit.KioskWebViewWrapper
import io.torronix.webkit.KioskXWalkViewWrapper
import javax.inject.Provider
import sos.dev.options.webkit.WebViewImplementation
import sos.extra.webview.unified.IWebView
import sos.extra.xwalk.compat.XWalkInitializerCompat
import sos.extra.xwalk.compat.XWalkViewCompat

/**
 * Resolves the web engine of this process from the developer option [WebViewImplementation]:
 * Crosswalk only where it is preferred and its verified runtime package is installed, otherwise the
 * system WebView. Preferring a custom WebView package asks the system to switch its provider
 * ([CustomWebViewPackage]), then resolves to the system WebView.
 */
class WebViewManager(
    private val context: Context,
    private val implementationProvider: Provider<WebViewImplementation>,
) {

    val implementation: ResolvedWebViewImplementation by lazy {
        when (implementationProvider.get()) {
            WebViewImplementation.PREFER_XWALK ->
                if (XWalkViewCompat.getCurrentXWalkViewPackage(context) != null) ResolvedWebViewImplementation.XWALK
                else ResolvedWebViewImplementation.SYSTEM
            WebViewImplementation.DEFAULT,
            WebViewImplementation.SYSTEM -> ResolvedWebViewImplementation.SYSTEM
            WebViewImplementation.PREFER_CUSTOM ->
                ResolvedWebViewImplementation.SYSTEM.also { CustomWebViewPackage.tryEnsurePreferred(context) }
        }
    }

    /**
     * Creates a web view of the resolved engine; Crosswalk is initialized on first use.
     */
    fun createWebView(context: Context): IWebView<out View, out Any, out Any> =
        when (implementation) {
            ResolvedWebViewImplementation.XWALK -> {
                XWalkInitializerCompat.initialize(context)
                KioskXWalkViewWrapper(context)
            }
            ResolvedWebViewImplementation.SYSTEM -> KioskWebViewWrapper(context)
        }
}
