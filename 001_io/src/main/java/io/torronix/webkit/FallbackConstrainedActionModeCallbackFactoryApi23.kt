/*
 * Wraps callbacks with the allowed ids. A Callback2 stays a Callback2, so content-rect queries
 * still reach it; any other callback gets the plain constrained wrapper.
 */
package io.torronix.webkit

import android.view.ActionMode

internal class FallbackConstrainedActionModeCallbackFactoryApi23(private val delegate: AllowedMenuItemIds) :
    ConstrainedActionModeCallbackFactory {
    override fun wrap(callback: ActionMode.Callback): ActionMode.Callback =
        if (callback is ActionMode.Callback2) {
            ConstrainedActionModeCallback2(callback, delegate)
        } else {
            ConstrainedActionModeCallback(callback, delegate)
        }
}
