/*
 * Reads and writes the private mCursorDrawable array of a TextView's editor by reflection, built
 * on ImplLegacy's editor field. The getter and setter both copy arrays, so a caller's array and
 * the stored one are never the same object.
 */
package io.torronix.android.feature.browser.widget

import android.graphics.drawable.Drawable
import android.widget.TextView
import java.lang.reflect.Field
import java.util.Arrays

internal object ImplKitkat : ImplLegacy() {
    /**
     * Resolved once at object initialization; any failure, including a null ImplLegacy.fieldEditor
     * hitting !!, leaves this null and turns cursor access off.
     */
    private val fieldCursorDrawable: Field? = try {
        ImplLegacy.fieldEditor!!.type.getDeclaredField("mCursorDrawable").apply {
            isAccessible = true
        }
    } catch (t: Throwable) {
        null
    }

    override val canTintTextCursor: Boolean
        get() = fieldCursorDrawable != null

    @Throws(IllegalAccessException::class)
    override fun getTextCursorDrawables(textView: TextView): Array<Drawable?> {
        val editorCompat = textView.getEditorCompat()
        var drawables: Array<Drawable?>? = null

        if (editorCompat != null) {
            @Suppress("UNCHECKED_CAST")
            drawables = (fieldCursorDrawable?.get(editorCompat) as? Array<Drawable?>)?.let {
                Arrays.copyOf(it, it.size)
            }
            if (drawables != null) {
                return drawables
            }
        }

        // Fallback when there's no editor, no field, or a value that isn't an array of Drawable.
        drawables = arrayOfNulls(2)
        return drawables
    }

    @Throws(IllegalAccessException::class)
    override fun setTextCursorDrawables(textView: TextView, cursor: Array<Drawable?>) {
        // Exactly two entries are required, the same size as the getter's fallback array.
        require(cursor.size == 2) { "cursor.size: expected=2, actual=${cursor.size}" }
        val editorCompat = textView.getEditorCompat()
        if (editorCompat != null) {
            fieldCursorDrawable?.set(editorCompat, Arrays.copyOf(cursor, cursor.size))
        }
    }

}
