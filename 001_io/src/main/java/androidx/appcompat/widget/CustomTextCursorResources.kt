package androidx.appcompat.widget

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/**
 * Custom [Resources] wrapper that sets a specific
 * color ([cursorDrawableTint]) to the given drawable resource.
 */
@Suppress("EXPOSED_SUPER_CLASS")
class CustomTextCursorResources(
    resources: Resources,
    @DrawableRes private val cursorDrawableRes: Int,
) : ResourcesWrapper(resources) {
    /**
     * Stays null until a tint is set, and until then the cursor drawable is returned untouched.
     */
    private var cursorDrawableTint: ColorStateList? = null

    fun setCursorDrawableTint(tint: ColorStateList) {
        cursorDrawableTint = tint
    }

    override fun getDrawable(id: Int, theme: Resources.Theme?): Drawable {
        val drawable = super.getDrawable(id, theme)
        // Every other resource id passes through, so only the configured cursor drawable gets
        // tinted.
        if (id == cursorDrawableRes) {
            // Apply tint only to the text cursor drawable
            cursorDrawableTint?.let(drawable::setTintList)
        }
        return drawable
    }
}
