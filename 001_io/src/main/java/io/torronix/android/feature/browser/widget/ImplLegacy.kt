/*
 * Reads and replaces a TextView's three text selection handle drawables by reflecting into the
 * private editor object the TextView holds. The companion init looks up the editor field on
 * TextView and the three handle fields on that field's declared type once, when the class loads.
 * If any lookup fails, all four cached fields stay null and a warning is logged. Getters read the
 * handle from the editor and fall back to the theme attribute. Setters write only when both the
 * editor and the field were found, and otherwise do nothing without error. Subclasses supply the
 * cursor members.
 */
package io.torronix.android.feature.browser.widget

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.TextView
import net.xpece.android.content.XpResources
import timber.log.Timber
import java.lang.reflect.Field

internal abstract class ImplLegacy : Impl {
    override fun getTextSelectHandle(textView: TextView): Drawable? {
        val editor = textView.getEditorCompat()
        if (editor != null) {
            // A missing field or a null value in it falls through to the theme lookup below
            // instead of returning null.
            val d = fieldSelectHandleCenter?.get(editor) as Drawable?
            if (d != null) {
                return d
            }
        }

        // Theme fallback for the centre handle, so a caller can still get a drawable to tint when
        // reflection failed or the editor held none.
        return XpResources.resolveDrawable(textView.context, 0, android.R.attr.textSelectHandle)
    }

    override fun getTextSelectHandleLeft(textView: TextView): Drawable? {
        val editor = textView.getEditorCompat()
        if (editor != null) {
            // Same lookup-then-theme order as the centre handle, using the left handle field and
            // attribute.
            val d = fieldSelectHandleLeft?.get(editor) as Drawable?
            if (d != null) {
                return d
            }
        }

        return XpResources.resolveDrawable(textView.context, 0, android.R.attr.textSelectHandleLeft)
    }

    override fun getTextSelectHandleRight(textView: TextView): Drawable? {
        val editor = textView.getEditorCompat()
        if (editor != null) {
            // Same lookup-then-theme order, using the right handle field and attribute.
            val d = fieldSelectHandleRight?.get(editor) as Drawable?
            if (d != null) {
                return d
            }
        }

        return XpResources.resolveDrawable(textView.context, 0, android.R.attr.textSelectHandleRight)
    }

    /** The TextView's internal Editor, or null if it couldn't be reached by reflection. */
    fun TextView.getEditorCompat() = fieldEditor?.get(this)

    /**
     * When reflection failed or the TextView has no editor, the tinted drawable is discarded and
     * nothing is changed.
     */
    override fun setTextSelectHandle(textView: TextView, handle: Drawable) {
        val editor = textView.getEditorCompat()
        if (editor != null) {
            if (fieldSelectHandleCenter != null) fieldSelectHandleCenter.set(editor, handle)
        }
    }

    override fun setTextSelectHandleLeft(textView: TextView, handle: Drawable) {
        val editor = textView.getEditorCompat()
        if (editor != null) {
            if (fieldSelectHandleLeft != null) fieldSelectHandleLeft.set(editor, handle)
        }
    }

    override fun setTextSelectHandleRight(textView: TextView, handle: Drawable) {
        val editor = textView.getEditorCompat()
        if (editor != null) {
            if (fieldSelectHandleRight != null) {
                fieldSelectHandleRight.set(editor, handle)
            }
        }
    }

    companion object {
        /**
         * Null unless every lookup in init succeeded, so a non-null value also means all three
         * handle fields are usable.
         */
        internal val fieldEditor: Field?
        private val fieldSelectHandleLeft: Field?
        private val fieldSelectHandleRight: Field?
        private val fieldSelectHandleCenter: Field?

        init {
            var texView_mEditor: Field? = null
            var selectHandleLeft: Field? = null
            var selectHandleRight: Field? = null
            var selectHandleCenter: Field? = null

            // All lookups share one try, so a failure at any step leaves every cached field null
            // rather than a partial set.
            try {
                //region TextView
                val mEditor = TextView::class.java.getDeclaredField("mEditor")
                // The field is private, so reflective get and set would fail without this.
                mEditor.isAccessible = true

                //region Editor
                selectHandleLeft = mEditor.type.getDeclaredField("mSelectHandleLeft")
                selectHandleLeft.isAccessible = true

                selectHandleRight = mEditor.type.getDeclaredField("mSelectHandleRight")
                selectHandleRight.isAccessible = true

                selectHandleCenter = mEditor.type.getDeclaredField("mSelectHandleCenter")
                selectHandleCenter.isAccessible = true
                //endregion

                texView_mEditor = mEditor
                //endregion
            } catch (t: Throwable) {
                if (Timber.isLoggable(Log.WARN, null)) {
                    Timber.log(Log.WARN, null, t, "Couldn't find TextView select handles by reflection. Oh, well...")
                }
                // Clears handle fields that were found before the failing lookup, keeping the
                // all-or-nothing rule.
                selectHandleLeft = null
                selectHandleRight = null
                selectHandleCenter = null
            }

            fieldEditor = texView_mEditor
            fieldSelectHandleLeft = selectHandleLeft
            fieldSelectHandleRight = selectHandleRight
            fieldSelectHandleCenter = selectHandleCenter
        }
    }
}
