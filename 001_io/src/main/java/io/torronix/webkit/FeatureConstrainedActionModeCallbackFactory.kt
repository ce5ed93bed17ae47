package io.torronix.webkit

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.webkit.WebSettingsCompat

internal class FeatureConstrainedActionModeCallbackFactory(private val webview: WebView) :
    ConstrainedActionModeCallbackFactory {
    /**
     * Hides the share, web search and process-text items. With lint's feature check suppressed,
     * this assumes the WebView supports the feature.
     */
    @SuppressLint("RequiresFeature")
    override fun onCreate() {
        WebSettingsCompat.setDisabledActionModeMenuItems(
            webview.settings,
            WebSettingsCompat.MENU_ITEM_SHARE or WebSettingsCompat.MENU_ITEM_WEB_SEARCH or WebSettingsCompat.MENU_ITEM_PROCESS_TEXT,
        )
    }
}
