/*
 * Base activity for a full-screen browser that runs on either Android WebView or Crosswalk.
 * Options and a URL are read from the launch intent; handleIntent applies them on creation and
 * again for every new intent. Every key, touch or generic motion event reports an interaction to a
 * bound notifier service and hides the system bars again. Pausing or stopping while not finishing
 * forces a quit attempt and pings the watchdog. Flows from the remote kiosk and debug managers
 * switch FLAG_SECURE and WebView debugging on and off while the activity lives.
 */
package io.torronix.display.browser

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewDatabase

import androidx.core.content.ContextCompat
import androidx.core.os.HandlerCompat
import androidx.lifecycle.lifecycleScope

import dagger.android.AndroidInjection

import io.torronix.android.api.PublicApi
import io.torronix.android.debug.SosDebug
import io.torronix.android.feature.browser.BaseBrowserActivity
import io.torronix.android.feature.browser.BrowserThemes
import io.torronix.android.feature.browser.ChromedWebView

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.xwalk.core.XWalkCookieManager
import org.xwalk.core.XWalkResourceClient
import org.xwalk.core.XWalkView
import org.xwalk.core.XWalkViewDatabase

import sos.content.app.AndroidBug5497Workaround
import sos.content.browser.BrowserIntents
import sos.content.browser.BrowserNotifierConnection
import sos.content.browser.BrowserReceiver
import sos.content.browser.IBrowserNotifier
import sos.content.browser.Options
import sos.content.browser.security.SslErrorResolver
import sos.content.browser.webkit.SslErrorCallbacks
import sos.content.watchdog.Watchdog
import sos.extra.webview.compat.WebViewClientCompat

import timber.log.Timber

/**
 * The layout must contain a ChromedWebView with id privateBrowserWebView, or findChromedWebView
 * throws.
 */
abstract class CommonBrowserActivity : BaseBrowserActivity(R.layout.private_browser_activity) {

    /**
     * Passed to both resource clients, which let it try each SSL error first and fall back to
     * default handling if it returns false.
     */
    @Inject
    protected lateinit var sslErrorResolver: SslErrorResolver

    @Inject
    protected lateinit var watchdog: Watchdog

    /**
     * Replaced on every handleIntent, so close permission and data clearing always follow the most
     * recent intent.
     */
    private lateinit var options: Options

    /**
     * Bound in onCreate and unbound in onDestroy; serviceBinder can be null when not connected, so
     * every cast is nullable and calls are skipped.
     */
    private lateinit var connection: BrowserNotifierConnection

    private lateinit var debugManager: RemoteDebugManager

    private lateinit var kioskManager: RemoteKioskManager

    /**
     * Quits without checking canUserClose and without notifyClosed, unlike dispatchQuit.
     */
    private val onCloseReceiver = object : BrowserReceiver() {
        override fun onCloseBrowser(context: Context, intent: Intent) {
            performQuit()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (Timber.isLoggable(Log.DEBUG, null)) {
            Timber.log(Log.DEBUG, null, null, "onWindowFocusChanged($hasFocus)")
        }
        super.onWindowFocusChanged(hasFocus)
        // Focus loss while the activity is not finishing or being recreated means something else,
        // such as a system dialog, took over.
        if (!hasFocus && mayBeLeaving()) {
            // In kiosk mode, dismiss system dialogs that took the focus.
            lifecycleScope.launchWhenCreated {
                if (kioskManager.isKioskModeEnabled()) {
                    sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // dispatchQuit finishes only when canUserClose is set, so a browser that may not be closed
        // stays alive after being stopped.
        if (mayBeLeaving()) {
            if (Timber.isLoggable(Log.WARN, null)) {
                Timber.log(Log.WARN, null, null, "Force-finishing browser activity...")
            }
            dispatchQuit()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // setIntent must come first so handleIntent reads the new options and URL rather than the
        // original ones.
        setIntent(intent)
        handleIntent()
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {
        // The theme comes from intent options and is set before the base class runs its own
        // pre-create step.
        BrowserThemes.set(BrowserIntents.getOptions(intent).theme)

        super.onPreCreate(savedInstanceState)

        // Injection happens here so sslErrorResolver is ready when onCreate builds the resource
        // clients.
        AndroidInjection.inject(this)

        debugManager = RemoteDebugManager(
            applicationInfo,
            contentResolver,
            PublicApi.debugUri,
            lifecycleScope
        )

        kioskManager = RemoteKioskManager(
            contentResolver,
            PublicApi.kioskSettingsUri,
            lifecycleScope
        )

        registerKioskEnabledObserver()
    }

    /**
     * Each emission sets or clears FLAG_SECURE, so the flag follows the kiosk setting for as long
     * as lifecycleScope is active.
     */
    private fun registerKioskEnabledObserver() {
        kioskManager.kioskModeEnabledFlow()
            .onEach { enabled ->
                if (enabled) {
                    // Disallow screenshots and screen recording.
                    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
            .flowOn(Dispatchers.Main.immediate)
            .launchIn(lifecycleScope)
    }

    override fun findChromedWebView(): ChromedWebView {
        // The non-null assertion throws if the layout lacks this view.
        return findViewById<ChromedWebView>(R.id.privateBrowserWebView)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        connection = BrowserNotifierConnection(this, HandlerCompat.createAsync(Looper.getMainLooper()))
        connection.bind()

        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from closing the browser.
        ContextCompat.registerReceiver(this, onCloseReceiver, IntentFilter("io.torronix.browser.intent.action.CLOSE_BROWSER"), ContextCompat.RECEIVER_NOT_EXPORTED)

        // With a Rect(100, 50, 900, 650) the window sits at x=100, y=50 and is 800 by 600;
        // TOP|LEFT gravity makes x and y offsets from the top-left corner.
        val coords = BrowserIntents.getOptions(intent).coords
        if (coords != null) {
            val params = window.attributes
            params.x = coords.left
            params.y = coords.top
            params.gravity = Gravity.TOP or Gravity.LEFT
            window.setLayout(coords.width(), coords.height())
        }

        // Only the resource client is replaced; copy keeps the other clients. The Crosswalk client
        // needs the XWalkView itself because XWalkResourceClient is built around it.
        chromedWebView.updateClients { webViewClients ->
            when (webViewClients) {
                is ChromedWebView.WebViewClients -> webViewClients.copy(
                    resource = PrivateBrowserWebViewClient(sslErrorResolver)
                )
                is ChromedWebView.XWalkViewClients -> webViewClients.copy(
                    resource = PrivateBrowserXWalkResourceClient(
                        chromedWebView.webView.view as XWalkView,
                        sslErrorResolver
                    )
                )
            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            // Allow the browser to show above the lock screen on older platforms.
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }

        // Runs after the clients are installed, so the first load already goes through the SSL
        // resolver and history clearing.
        handleIntent()

        undecorateView()

        AndroidBug5497Workaround.assistActivity(this)

        registerDebugEnabledObserver()
    }

    private fun registerDebugEnabledObserver() {
        debugManager.debugEnabledFlow()
            .onEach { debugEnabled ->
                if (Timber.isLoggable(Log.DEBUG, null)) {
                    Timber.log(Log.DEBUG, null, null, "setWebContentsDebuggingEnabled($debugEnabled)")
                }
                SosDebug.setWebViewDebugEnabled(debugEnabled)
            }
            .flowOn(Dispatchers.Main.immediate)
            .launchIn(lifecycleScope)
    }

    override fun onStart() {
        super.onStart()
        // Called again on start and resume as well as on every interaction, so hidden bars are
        // restored each time the activity comes back.
        undecorateView()
    }

    override fun onResume() {
        super.onResume()
        undecorateView()
    }

    override fun onPause() {
        super.onPause()

        if (mayBeLeaving()) {
            // Ping the watchdog shortly after the browser is paused.
            lifecycleScope.launchWhenCreated {
                // Waits 100 ms before the ping.
                delay(WATCHDOG_PING_DELAY_RELEASE_ONPAUSE)
                watchdog.ping()
            }
        }
    }

    /**
     * True only when the activity is neither finishing nor being recreated for a configuration
     * change.
     */
    private fun mayBeLeaving(): Boolean {
        return !isFinishing && !isChangingConfigurations
    }

    override fun onDestroy() {
        // The service is unbound and the receiver unregistered before super.onDestroy.
        connection.unbind()
        unregisterReceiver(onCloseReceiver)
        super.onDestroy()
    }

    private fun handleIntent() {
        // options must be assigned before maybeClearEverythingWebViewRelated, which reads
        // clearData from it.
        options = BrowserIntents.getOptions(intent)
        val urlToLoad = BrowserIntents.getUrl(intent).toString()

        maybeClearEverythingWebViewRelated()

        chromedWebView.apply {
            readOnlyAddressBar = options.isReadOnlyAddressBar
            setDisplayUi(!options.headlessMode)
            acl = options.acl
            loadUrl(urlToLoad)
            // clearHistory right after loadUrl removes earlier pages, so back navigation cannot
            // leave the requested URL.
            clearHistory()
        }
    }

    private fun maybeClearEverythingWebViewRelated() {
        // Nothing is cleared unless the current options ask for it.
        if (!options.clearData) return

        // Failure of one storage must not prevent clearing the other.
        try {
            clearWebViewStorages()
        } catch (e: Throwable) {
            // WebView might not exist in the system.
        }

        try {
            clearXWalkViewStorages()
        } catch (e: Throwable) {
            // Crosswalk might not be available.
        }
    }

    private fun clearWebViewStorages() {
        // Clears web storage, saved HTTP auth and form credentials, form data and cookies of the
        // system WebView.
        WebStorage.getInstance().deleteAllData()
        WebViewDatabase.getInstance(this).run {
            clearHttpAuthUsernamePassword()
            clearUsernamePassword()
            clearFormData()
        }
        CookieManager.getInstance().removeAllCookie()
    }

    @Suppress("DEPRECATION")
    private fun clearXWalkViewStorages() {
        // Crosswalk's form data and cookies are cleared separately, as it keeps its own stores.
        XWalkViewDatabase.clearFormData()
        XWalkCookieManager().removeAllCookie()
    }

    private fun dispatchInteraction() {
        // Runs on every input event, so the service is told about user activity very often;
        // without a bound service only the bars are hidden again.
        val notifier = connection.serviceBinder as IBrowserNotifier?
        notifier?.notifyInteraction()
        undecorateView()
    }

    override fun dispatchQuit() {
        // When the user may not close the browser, nothing happens: no notification, no data
        // clearing, no finish.
        if (options.canUserClose) {
            val notifier = connection.serviceBinder as IBrowserNotifier?
            notifier?.notifyClosed()

            performQuit()
        }
    }

    private fun performQuit() {
        // Data is cleared per the current options before finish, on both the user path and the
        // broadcast path.
        maybeClearEverythingWebViewRelated()

        finish()
    }

    override fun dispatchGenericMotionEvent(ev: MotionEvent): Boolean {
        dispatchInteraction()
        return super.dispatchGenericMotionEvent(ev)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        dispatchInteraction()
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        dispatchInteraction()
        return super.dispatchTouchEvent(ev)
    }

    @Suppress("DEPRECATION")
    private fun undecorateView() {
        // IMMERSIVE_STICKY lets a swipe show the bars for a moment, after which they hide again
        // without the app's help.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    private companion object {
        /**
         * Milliseconds, passed to delay in onPause.
         */
        private const val WATCHDOG_PING_DELAY_RELEASE_ONPAUSE = 100L
    }

    /**
     * WebView resource client that wipes the history at the end of a load and routes SSL errors to
     * the resolver.
     */
    private class PrivateBrowserWebViewClient(
        private val sslErrorResolver: SslErrorResolver,
    ) : WebViewClientCompat() {

        /**
         * Set when a load starts with no back entry and consumed when a load finishes, so history
         * is cleared once at the end of that load.
         */
        private var pendingClearHistory = false

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            if (!view.canGoBack()) {
                pendingClearHistory = true
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            if (pendingClearHistory) {
                pendingClearHistory = false
                view.clearHistory()
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // A true result means the resolver has dealt with the handler itself, so default
            // handling is skipped.
            if (sslErrorResolver.handleSslError(
                    sslErrorCallbacks = SslErrorCallbacks.wrap(handler),
                    error = error
                )
            ) {
                return
            }

            super.onReceivedSslError(view, handler, error)
        }

        /**
         * Returning false lets this WebView load the new URL in place instead of passing it
         * elsewhere.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Never redirect.
            return false
        }
    }

    /**
     * Crosswalk counterpart of PrivateBrowserWebViewClient, working through navigationHistory
     * instead of WebView history calls.
     */
    private class PrivateBrowserXWalkResourceClient(
        view: XWalkView,
        private val sslErrorResolver: SslErrorResolver,
    ) : XWalkResourceClient(view) {

        /**
         * Same rule as in the WebView client: set on a load start without back entries, cleared
         * with the history when a load finishes.
         */
        private var pendingClearHistory = false

        override fun onLoadStarted(view: XWalkView, url: String) {
            if (!view.navigationHistory.canGoBack()) {
                pendingClearHistory = true
            }
        }

        override fun onLoadFinished(view: XWalkView, url: String) {
            if (pendingClearHistory) {
                pendingClearHistory = false
                view.navigationHistory.clear()
            }
        }

        override fun onReceivedSslError(view: XWalkView, callback: ValueCallback<Boolean>, error: SslError) {
            // The Boolean ValueCallback is wrapped so the resolver handles both engines through
            // one callback type.
            if (sslErrorResolver.handleSslError(
                    sslErrorCallbacks = SslErrorCallbacks.wrap(callback),
                    error = error
                )
            ) {
                return
            }

            super.onReceivedSslError(view, callback, error)
        }

        /**
         * As in the WebView client, false keeps navigation inside this XWalkView.
         */
        override fun shouldOverrideUrlLoading(view: XWalkView, url: String): Boolean {
            // Never redirect.
            return false
        }
    }
}
