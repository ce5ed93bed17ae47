/*
 * Maps every handle and cursor operation straight onto TextView's public accessors, available from
 * API 29, with no reflection. The single cursor drawable is exposed as a one-element array to fit
 * the array shape of the Impl cursor methods.
 */
package io.torronix.android.feature.browser.widget

import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.TextView
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.Q)
internal object ImplQ : Impl {
    override fun getTextSelectHandle(textView: TextView): Drawable? {
        return textView.textSelectHandle
    }

    override fun setTextSelectHandle(textView: TextView, handle: Drawable) {
        textView.setTextSelectHandle(handle)
    }

    override fun getTextSelectHandleLeft(textView: TextView): Drawable? {
        return textView.textSelectHandleLeft
    }

    override fun setTextSelectHandleLeft(textView: TextView, handle: Drawable) {
        textView.setTextSelectHandleLeft(handle)
    }

    override fun getTextSelectHandleRight(textView: TextView): Drawable? {
        return textView.textSelectHandleRight
    }

    override fun setTextSelectHandleRight(textView: TextView, handle: Drawable) {
        textView.setTextSelectHandleRight(handle)
    }

    override val canTintTextCursor = true

    /**
     * Always one element, possibly null when the TextView has no cursor drawable.
     */
    override fun getTextCursorDrawables(textView: TextView): Array<Drawable?> {
        return arrayOf(
                textView.textCursorDrawable,
        )
    }

    override fun setTextCursorDrawables(textView: TextView, cursor: Array<Drawable?>) {
        // The array must hold exactly one entry. For example, an empty array from
        // tintCursorDrawable throws IllegalArgumentException here.
        require(cursor.size == 1) { "cursor.size: expected=1, actual=${cursor.size}" }
        textView.setTextCursorDrawable(cursor[0])
    }
}
