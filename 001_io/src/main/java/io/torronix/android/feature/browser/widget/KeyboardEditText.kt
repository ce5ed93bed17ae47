/*
 * An EditText that offers Back key presses to a listener before the input method sees them.
 */
package io.torronix.android.feature.browser.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

class KeyboardEditText : CustomTextCursorEditText {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var onBackPressedListener: OnBackPressedListener? = null

    fun interface OnBackPressedListener {
        fun onBackPressed(editText: KeyboardEditText): Boolean
    }

    /**
     * Only the key release reaches the listener. When the listener returns true, the event is
     * consumed. With no listener or a false result, normal pre-IME handling runs.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            val l = this.onBackPressedListener
            if (l != null) {
                if (l.onBackPressed(this)) {
                    return true
                }
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
