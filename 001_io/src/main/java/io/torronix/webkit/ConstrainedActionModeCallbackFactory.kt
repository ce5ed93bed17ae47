/*
 * Setup and callback-wrapping hooks; by default setup does nothing and the callback is returned
 * unchanged.
 */
package io.torronix.webkit

import android.view.ActionMode

interface ConstrainedActionModeCallbackFactory {
    fun onCreate() {}
    fun wrap(callback: ActionMode.Callback): ActionMode.Callback = callback
}
