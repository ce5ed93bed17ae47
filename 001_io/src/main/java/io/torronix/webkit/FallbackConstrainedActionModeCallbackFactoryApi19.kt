/*
 * Wraps every callback in ConstrainedActionModeCallback with the allowed ids, even a Callback2.
 */
package io.torronix.webkit

import android.view.ActionMode

internal class FallbackConstrainedActionModeCallbackFactoryApi19(private val delegate: AllowedMenuItemIds) :
    ConstrainedActionModeCallbackFactory {
    override fun wrap(callback: ActionMode.Callback): ActionMode.Callback =
        ConstrainedActionModeCallback(callback, delegate)
}
