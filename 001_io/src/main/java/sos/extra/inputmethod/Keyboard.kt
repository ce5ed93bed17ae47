/*
 * Hides or shows the soft keyboard, either for a given view or for an activity's focused view,
 * falling back to the window's decor view when nothing has focus.
 */
package sos.extra.inputmethod

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

class Keyboard(private val imm: InputMethodManager) {

    fun hide(view: View) =
        imm.hideSoftInputFromWindow(view.windowToken, 0)

    fun hide(activity: Activity) =
        (activity.currentFocus ?: activity.window.decorView).let { view ->
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

    /**
     * forced selects SHOW_FORCED, otherwise SHOW_IMPLICIT; the manager's Boolean reply is
     * returned.
     */
    fun show(activity: Activity, forced: Boolean) =
        (activity.currentFocus ?: activity.window.decorView).let { view ->
            imm.showSoftInput(view, if (forced) InputMethodManager.SHOW_FORCED else InputMethodManager.SHOW_IMPLICIT)
        }

}
