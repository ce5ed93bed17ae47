/*
 * Does the same delegation as the plain wrapper, but extends ActionMode.Callback2 so a floating
 * action mode can ask where the content lies. The four base calls go straight to the wrapped
 * callback.
 */
package io.torronix.webkit

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

internal abstract class ActionModeCallbackWrapper2(
    private val impl: ActionMode.Callback
) : ActionMode.Callback2() {
    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
        impl.let {
            // Only a Callback2 can report its own content rect; a plain callback gets the platform
            // default instead.
            if (it is ActionMode.Callback2) {
                it.onGetContentRect(mode, view, outRect)
            } else {
                super.onGetContentRect(mode, view, outRect)
            }
        }
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = impl.onActionItemClicked(mode, item)
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = impl.onCreateActionMode(mode, menu)
    override fun onDestroyActionMode(mode: ActionMode?) = impl.onDestroyActionMode(mode)
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = impl.onPrepareActionMode(mode, menu)
}
