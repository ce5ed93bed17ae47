/*
 * Leaves callbacks unwrapped. During setup it tells the WebView's settings to hide the share, web
 * search and process-text menu items.
 */
package io.torronix.webkit

import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.webkit.WebSettingsCompat

internal class FeatureConstrainedActionModeCallbackFactory(private val webview: WebView) :
    ConstrainedActionModeCallbackFactory {
    @SuppressLint("RequiresFeature")
    override fun onCreate() {
        WebSettingsCompat.setDisabledActionModeMenuItems(
            webview.settings,
            WebSettings.MENU_ITEM_SHARE or WebSettings.MENU_ITEM_WEB_SEARCH or WebSettings.MENU_ITEM_PROCESS_TEXT,
        )
    }
}
