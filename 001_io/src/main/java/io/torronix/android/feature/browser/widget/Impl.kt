/*
 * Declares per-platform access to a TextView's cursor and selection-handle drawables, and
 * canTintTextCursor reports whether cursor access works. Each accessor may throw
 * IllegalAccessException, since ImplKitkat reaches private fields by reflection.
 */
package io.torronix.android.feature.browser.widget

import android.graphics.drawable.Drawable
import android.widget.TextView

internal interface Impl {

    val canTintTextCursor: Boolean

    /**
     * ImplKitkat returns a copy of the stored array, or two nulls when it can't read it.
     */
    @Throws(IllegalAccessException::class)
    fun getTextCursorDrawables(textView: TextView): Array<Drawable?>

    @Throws(IllegalAccessException::class)
    fun setTextCursorDrawables(textView: TextView, cursor: Array<Drawable?>)

    @Throws(IllegalAccessException::class)
    fun getTextSelectHandle(textView: TextView): Drawable?

    @Throws(IllegalAccessException::class)
    fun setTextSelectHandle(textView: TextView, drawable: Drawable)

    /**
     * Left and right handles are read and written apart from the center handle.
     */
    @Throws(IllegalAccessException::class)
    fun getTextSelectHandleLeft(textView: TextView): Drawable?

    @Throws(IllegalAccessException::class)
    fun setTextSelectHandleLeft(textView: TextView, drawable: Drawable)

    @Throws(IllegalAccessException::class)
    fun getTextSelectHandleRight(textView: TextView): Drawable?

    @Throws(IllegalAccessException::class)
    fun setTextSelectHandleRight(textView: TextView, drawable: Drawable)

}
