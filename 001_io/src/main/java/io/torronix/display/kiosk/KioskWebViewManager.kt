/*
 * Hosts one kiosk web view inside a container and drives its content from a subscription flag and
 * the front display's pings. The constructor builds the view through the factory, attaches and
 * configures it, and picks a resource client that matches the engine behind the view. While
 * subscribe() holds the flag true, the collector started in init runs initialize, then
 * autoLoading, and invalidate when that run ends; clearing the flag cancels the run through
 * collectLatest. autoLoading loads the start URL once the main queue is idle, and restarts the
 * application when pings go quiet. initialize, invalidate and the loading helpers work on the view
 * and the main looper, so the scope must dispatch on the main thread.
 */
package io.torronix.display.kiosk

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Looper
import android.os.MessageQueue
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentManager
import androidx.webkit.WebViewAssetLoader
import io.torronix.display.j2js.JsToJavaBridge
import io.torronix.display.open.OpenBridge
import io.torronix.display.watchdog.FrontDisplayPings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import org.xwalk.core.XWalkView
import sos.content.browser.security.SslErrorResolver
import sos.content.browser.security.TrustedContentManager
import sos.content.browser.webkit.KioskWebChromeClient
import sos.content.browser.webkit.KioskWebViewClient
import sos.content.browser.xwalk.KioskXWalkResourceClient
import sos.control.power.ApplicationRestarter
import sos.extra.webview.unified.IWebView
import sos.extra.xwalk.compat.XWalkInitializerCompat
import timber.log.Timber

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class KioskWebViewManager(
    private val webViewContainer: ViewGroup,
    webViewFactory: (Context) -> IWebView<out View, out Any, out Any>,
    private val restarter: ApplicationRestarter,
    private val frontDisplayPings: FrontDisplayPings,
    jsToJavaBridgeFactory: JsToJavaBridge.Factory,
    private val fragmentManager: FragmentManager,
    private val openBridge: OpenBridge,
    private val trustedContentManager: TrustedContentManager,
    private val sslErrorResolver: SslErrorResolver,
    private val fileSystemWebViewAssetLoader: WebViewAssetLoader,
    private val startUrl: String,
    scope: CoroutineScope,
) {

    /**
     * Single switch between active and idle. StateFlow drops a repeated equal value, so calling
     * subscribe twice does not restart the run, and any returned Runnable ends it.
     */
    private val subscribed = MutableStateFlow(false)

    private val webView: IWebView<out View, out Any, out Any>
    private val jsToJavaBridge: JsToJavaBridge
    private val reloadOnIdleHandler: MessageQueue.IdleHandler

    init {
        scope.launch {
            // collectLatest cancels the previous block when the flag changes. Switching to false
            // therefore aborts autoLoading, which runs its onCompletion unload and then the
            // finally invalidate; the false value itself does nothing more.
            subscribed.collectLatest { subscribed ->
                if (!subscribed) {
                    return@collectLatest
                }
                initialize()
                try {
                    autoLoading()
                } finally {
                    invalidate()
                }
            }
        }

        val context = webViewContainer.context
        webView = webViewFactory(context)
        jsToJavaBridge = jsToJavaBridgeFactory.create(webView, "AndroidToJs")
        val webViewView = webView.view
        webViewContainer.addView(webView.root)
        // 0 is fully transparent ARGB, the same color initialize sets again.
        webView.view.setBackgroundColor(0)
        KioskUserAgent.applyTo(webView)
        KioskSettings.applyTo(webView.settingsCompat)
        // 100 sets the initial zoom to 100 percent.
        webView.setInitialScale(100)
        webViewView.isVerticalScrollBarEnabled = false
        webViewView.isHorizontalScrollBarEnabled = false
        ServiceWorkers.setup(trustedContentManager)

        webViewView.setLayerType(View.LAYER_TYPE_NONE, null)

        // With saving off, the view hierarchy neither stores nor restores this view's state.
        webViewView.isSaveEnabled = false
        webViewView.isSaveFromParentEnabled = false

        // XWalkView is only considered when the XWalk runtime is initialized; otherwise a platform
        // WebView gets the webkit clients, and any other view type stops construction with an
        // exception naming the wrapper class.
        when {
            XWalkInitializerCompat.isInitialized && webViewView is XWalkView -> {
                (webView as IWebView<*, Any, Any>).setResourceClient(
                    KioskXWalkResourceClient(
                        view = webViewView,
                        fileSystemWebViewAssetLoader = fileSystemWebViewAssetLoader,
                        trustedContentManager = trustedContentManager,
                        sslErrorResolver = sslErrorResolver,
                    )
                )
            }

            webViewView is WebView -> {
                (webView as IWebView<*, Any, Any>).setResourceClient(
                    KioskWebViewClient(
                        fileSystemWebViewAssetLoader = fileSystemWebViewAssetLoader,
                        trustedContentManager = trustedContentManager,
                        sslErrorResolver = sslErrorResolver,
                    )
                )
                // The chrome client is only installed from API 21 on; below that, this code sets
                // no UI client.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    (webView as IWebView<*, Any, Any>).setUiClient(KioskWebChromeClient(fragmentManager))
                }
            }

            else -> throw UnsupportedOperationException(webView::class.java.name)
        }

        // Returning false removes the handler after one run, so each reloadOnIdle loads startUrl
        // once, at the next moment the main queue has nothing to do.
        reloadOnIdleHandler = MessageQueue.IdleHandler {
            Timber.d("Idle, will load WebView content...")
            reload()
            false
        }
    }

    /**
     * The caller keeps the returned Runnable as its unsubscribe handle; running it turns the flag
     * back off.
     */
    fun subscribe(): Runnable {
        subscribed.value = true
        return Runnable {
            subscribed.value = false
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    @VisibleForTesting
    internal fun initialize() {
        checkMainThread()

        webView.view.setBackgroundColor(Color.TRANSPARENT)
        // The page is blanked before the interfaces are added; interfaces added through
        // addJavascriptInterface appear on the next page load, which is the start URL that the
        // idle handler loads later.
        webView.loadUrl("about:blank")
        webView.addJavascriptInterface(jsToJavaBridge, "JsToAndroid")
        webView.addJavascriptInterface(openBridge, "AndroidOpen")
    }

    @VisibleForTesting
    internal fun invalidate() {
        checkMainThread()

        // Undoes initialize: it stops the bridge first, turns the view white, drops the
        // AndroidToJs global from the current page and removes both names registered in
        // initialize.
        jsToJavaBridge.cancel()
        webView.view.setBackgroundColor(Color.WHITE)
        webView.evaluateJavascript("delete AndroidToJs;", null)
        webView.removeJavascriptInterface("JsToAndroid")
        webView.removeJavascriptInterface("AndroidOpen")
    }

    private fun checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Not on main thread.")
        }
    }

    /**
     * Counts how often the front display stopped pinging for 90 seconds;
     * the first value loads the content, any later one restarts the app.
     */
    @SuppressLint("CheckResult")
    @VisibleForTesting
    suspend internal fun autoLoading() {
        // Example: with a ping every 10 s, nothing passes debounce, and scan emits its seed 0 at
        // once, which schedules the idle reload. If the last ping arrives at t=100 s, it passes at
        // t=190 s, scan turns it into 1, and the app restarts. Ping values are ignored; only their
        // count matters.
        frontDisplayPings.flow()
            .debounce(90_000L)
            .scan(0) { stoppedResponding_times, isStartingWebView ->
                stoppedResponding_times + 1
            }.onCompletion {
                // Runs on normal completion and on cancellation, so unsubscribing drops a pending
                // idle reload and blanks the page before invalidate runs.
                unload()
            }.collect { stoppedResponding_times ->
                Timber.i("Reload WebView No. $stoppedResponding_times")
                if (stoppedResponding_times > 0) {
                    Timber.w("Restarting app after WebView stopped responding...")
                    restarter.restartApplication(true)
                } else {
                    reloadOnIdle()
                }
            }
    }

    @MainThread()
    private fun unload() {
        // Removing a handler that is not queued has no effect, so unload also works after the seed
        // reload has already fired.
        cancelReloadOnIdle()
        webView.loadUrl("about:blank")
    }

    @MainThread()
    private fun reload() {
        webView.loadUrl(startUrl)
    }

    @MainThread()
    private fun reloadOnIdle() {
        // Uses the calling thread's queue, so this must run on the main looper for the handler to
        // track main-thread idleness.
        Looper.myQueue().addIdleHandler(reloadOnIdleHandler)
    }

    @MainThread()
    private fun cancelReloadOnIdle() {
        Looper.myQueue().removeIdleHandler(reloadOnIdleHandler)
    }

    @MainThread()
    fun destroy() {
        val webViewView = webView.view
        (webViewView.parent as? ViewGroup)?.removeView(webViewView)
        webView.destroy()
    }

    interface Factory {
        fun create(webViewContainer: ViewGroup): KioskWebViewManager
    }
}
