package io.torronix.webkit

import android.view.ActionMode
import android.view.Menu
import android.webkit.WebView
import androidx.webkit.WebViewFeature

/**
 * Picks how the web view's text selection menu is constrained: the WebView's own switch where it
 * has one, else the menu items are filtered to the allowed ids of the loaded WebView package.
 */
fun ConstrainedActionModeCallbackFactory(webView: WebView): ConstrainedActionModeCallbackFactory =
    if (WebViewFeature.isFeatureSupported(WebViewFeature.DISABLED_ACTION_MODE_MENU_ITEMS)) {
        FeatureConstrainedActionModeCallbackFactory(webView)
    } else {
        val packageName = Config.getDefaultWebViewPackage(webView.context)?.packageName
        FallbackConstrainedActionModeCallbackFactory(
            AllowedMenuItemIds(webView.context, packageName ?: webView.context.packageName, null)
        )
    }

/**
 * Keeps the items whose ids are in [ids] and removes every other one.
 */
internal class LoadedAllowedMenuItemIds(private val ids: List<Int>) : AllowedMenuItemIds {
    override fun applyTo(menu: Menu) {
        menu.getItems().map { it.itemId }.filter { it !in ids }.toList().forEach(menu::removeItem)
    }
}

internal class ConstrainedActionModeCallback(
    callback: ActionMode.Callback,
    private val allowed: AllowedMenuItemIds,
) : ActionModeCallbackWrapper(callback) {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) =
        super.onCreateActionMode(mode, menu).also { menu?.let(allowed::applyTo) }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) =
        super.onPrepareActionMode(mode, menu).also { menu?.let(allowed::applyTo) }
}

internal class ConstrainedActionModeCallback2(
    callback: ActionMode.Callback,
    private val allowed: AllowedMenuItemIds,
) : ActionModeCallbackWrapper2(callback) {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) =
        super.onCreateActionMode(mode, menu).also { menu?.let(allowed::applyTo) }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) =
        super.onPrepareActionMode(mode, menu).also { menu?.let(allowed::applyTo) }
}
