package io.torronix.android.feature.browser.widget

import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.CustomTextCursorResources

/** [AppCompatEditText] whose text cursor drawable can be tinted.
 *
 *  On API 28 the context is wrapped so that the cursor drawable is loaded through [CustomTextCursorResources].
 *  The tint must be set before the first [onDraw], after which the text cursor is resolved.
 */
abstract class CustomTextCursorEditText(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context.maybeWrap(attrs, defStyleAttr), attrs, defStyleAttr) {

    /**
     * The two-argument constructor for XML inflation uses editTextStyle as the default style.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.editTextStyle)

    /** Whether text cursor resolved.
     *
     * This is set once [onDraw] has been called.
     *
     * @see setTextCursorDrawableTint
     */
    private var isTextCursorResolved = false

    /** Resources of the wrapping [CustomTextCursorContext], or `null` when the context isn't wrapped. */
    private val customTextCursorResources: CustomTextCursorResources?
        get() = (context as? CustomTextCursorContext)?.resources

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This is set after super.onDraw, by which point the cursor drawable has been loaded and a
        // later tint would not apply.
        isTextCursorResolved = true
    }

    /** Set text cursor drawable tint color.
     *
     *  Must be called before the first [onDraw].
     *
     * @exception IllegalStateException when called after [onDraw]
     */
    fun setTextCursorDrawableTint(tint: ColorStateList) {
        if (isTextCursorResolved) {
            throw IllegalStateException("isTextCursorResolved == true")
        }

        // This does nothing when the context isn't wrapped, i.e. on any API other than 28.
        customTextCursorResources?.setCursorDrawableTint(tint)
    }
    /** Set text cursor drawable tint color.
     *
     *  Must be called before the first [onDraw].
     *
     * @exception IllegalStateException when called after [onDraw]
     */
    fun setTextCursorDrawableTint(tint: Int) {
        if (isTextCursorResolved) {
            throw IllegalStateException("isTextCursorResolved == true")
        }

        customTextCursorResources?.setCursorDrawableTint(ColorStateList.valueOf(tint))
    }

    private companion object {
        /**
         * The context is wrapped only on exactly API 28.
         */
        fun Context.maybeWrap(attrs: AttributeSet?, defStyleAttr: Int): Context = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            CustomTextCursorContext(this, attrs, defStyleAttr)
        } else {
            this
        }
    }

    /** [getResources] returns [CustomTextCursorResources] instead of plain [android.content.res.Resources] */
    private class CustomTextCursorContext(
        base: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int
    ) : ContextWrapper(base) {

        private companion object {
            val ATTRS = intArrayOf(android.R.attr.textCursorDrawable)

            fun resolveCursorDrawableRes(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int): Int {
                // Attributes resolve against the base context; when textCursorDrawable is missing,
                // the resource id is 0.
                val array = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0)
                val resId: Int = array.getResourceId(0, 0)
                array.recycle()
                return resId
            }
        }

        /**
         * This is built before the superclass constructor runs, so the view's own resource lookups
         * already go through it.
         */
        private val cursorResources = CustomTextCursorResources(
            base.resources,
            resolveCursorDrawableRes(base, attrs, defStyleAttr)
        )

        override fun getResources(): CustomTextCursorResources = cursorResources
    }
}
