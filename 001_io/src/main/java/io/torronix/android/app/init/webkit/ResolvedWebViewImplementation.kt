package io.torronix.android.app.init.webkit

/**
 * The web engine this process uses, after [WebViewManager] resolved the developer option against
 * what the device has.
 */
enum class ResolvedWebViewImplementation { SYSTEM, XWALK }
