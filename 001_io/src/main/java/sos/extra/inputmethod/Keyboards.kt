package sos.extra.inputmethod

import android.content.Context
import android.view.inputmethod.InputMethodManager

object Keyboards {
    /**
     * A [Keyboard] on the context's input method manager.
     */
    @JvmStatic
    fun from(context: Context): Keyboard =
        Keyboard(context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
}
