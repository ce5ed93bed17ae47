/*
 * Forwards each of the four ActionMode.Callback calls unchanged to the wrapped callback, so an
 * abstract subclass can override only the calls it needs to change and inherit the rest.
 */
package io.torronix.webkit

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

internal abstract class ActionModeCallbackWrapper(
    private val impl: ActionMode.Callback
) : ActionMode.Callback {
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = impl.onActionItemClicked(mode, item)
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = impl.onCreateActionMode(mode, menu)
    override fun onDestroyActionMode(mode: ActionMode?) = impl.onDestroyActionMode(mode)
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = impl.onPrepareActionMode(mode, menu)
}
