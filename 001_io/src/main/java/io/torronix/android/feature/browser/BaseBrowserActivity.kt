package io.torronix.android.feature.browser

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import sos.content.browser.Theme

/**
 * An activity around one [ChromedWebView]: [onPreCreate] runs before the activity is created (the
 * window theme follows the theme base of [BrowserThemes]), the view gets that theme once the layout
 * is set, and its leave button and the back key past the first page ask to quit.
 */
abstract class BaseBrowserActivity(@LayoutRes contentLayoutId: Int) : ComponentActivity(contentLayoutId) {

    protected lateinit var chromedWebView: ChromedWebView
        private set

    protected open fun onPreCreate(savedInstanceState: Bundle?) {
        setTheme(
            if (BrowserThemes.theme?.base == Theme.Base.DARK) com.google.android.material.R.style.Theme_MaterialComponents_NoActionBar
            else com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
    }

    protected abstract fun findChromedWebView(): ChromedWebView

    /**
     * A request to leave the browser (leave button, back key on the first page).
     */
    protected abstract fun dispatchQuit()

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        chromedWebView = findChromedWebView()
        chromedWebView.applyTheme(BrowserThemes.theme)
        chromedWebView.onLeaveButtonClickListener = View.OnClickListener { dispatchQuit() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (chromedWebView.canGoBack()) {
            chromedWebView.goBack()
        } else {
            dispatchQuit()
        }
    }
}
