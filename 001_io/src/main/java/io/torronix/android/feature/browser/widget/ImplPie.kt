/*
 * Reuses the reflective handle access inherited from ImplLegacy but offers no cursor drawable
 * access.
 */
package io.torronix.android.feature.browser.widget

import android.graphics.drawable.Drawable
import android.widget.TextView

internal object ImplPie : ImplLegacy() {
    /**
     * False makes tintCursorDrawable skip the two methods below, which throw if called anyway.
     */
    override val canTintTextCursor = false

    override fun getTextCursorDrawables(textView: TextView): Array<Drawable?> {
        throw UnsupportedOperationException()
    }

    override fun setTextCursorDrawables(textView: TextView, cursor: Array<Drawable?>) {
        throw UnsupportedOperationException()
    }
}
