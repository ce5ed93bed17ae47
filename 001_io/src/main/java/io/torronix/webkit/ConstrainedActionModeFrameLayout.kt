/*
 * Hosts one child view in a FrameLayout that catches every action mode its children start. Each
 * callback is passed through a factory built for that child before the normal start path runs.
 */
package io.torronix.webkit

import android.annotation.SuppressLint
import android.view.ActionMode
import android.view.View
import android.widget.FrameLayout

@SuppressLint("ViewConstructor")
class ConstrainedActionModeFrameLayout<T : View>(
    view: T,
    actionModeCallbackFactoryProvider: (T) -> ConstrainedActionModeCallbackFactory,
) : FrameLayout(view.context) {
    private val actionModeCallbackFactory: ConstrainedActionModeCallbackFactory =
        actionModeCallbackFactoryProvider(view)

    /**
     * onCreate runs before the child is added, so factory setup happens before any action mode can
     * start.
     */
    init {
        actionModeCallbackFactory.onCreate()
        addView(view)
    }

    override fun startActionModeForChild(originalView: View, callback: ActionMode.Callback): ActionMode =
        super.startActionModeForChild(originalView, actionModeCallbackFactory.wrap(callback))

    override fun startActionModeForChild(originalView: View, callback: ActionMode.Callback, type: Int): ActionMode =
        super.startActionModeForChild(originalView, actionModeCallbackFactory.wrap(callback), type)
}
