// Stand-in for net.xpece.android.content (XpResources, BaseResources, Dimens, Context.dp), helpers for
// theme attributes and dimensions that no registry here serves: small working versions of the calls
// that the browser code makes.
package net.xpece.android.content

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources

/** Reads [attr] from style [style], or from the context's theme when [style] is 0. */
private inline fun <T> Context.resolve(@StyleRes style: Int, @AttrRes attr: Int, read: TypedArray.() -> T): T {
    val array = obtainStyledAttributes(style, intArrayOf(attr))
    try {
        return array.read()
    } finally {
        array.recycle()
    }
}

object BaseResources {

    fun resolveResourceId(context: Context, @StyleRes style: Int, @AttrRes attr: Int, fallback: Int): Int =
        context.resolve(style, attr) { getResourceId(0, fallback) }
}

object XpResources {

    fun resolveColor(context: Context, @StyleRes style: Int, @AttrRes attr: Int, fallback: Int): Int =
        context.resolve(style, attr) { getColor(0, fallback) }

    fun resolveColorStateList(context: Context, @StyleRes style: Int, @AttrRes attr: Int): ColorStateList? =
        context.resolve(style, attr) { getColorStateList(0) }

    fun resolveFloat(context: Context, @StyleRes style: Int, @AttrRes attr: Int, fallback: Float): Float =
        context.resolve(style, attr) { getFloat(0, fallback) }

    fun resolveDrawable(context: Context, @StyleRes style: Int, @AttrRes attr: Int): Drawable? =
        context.resolve(style, attr) { getDrawable(0) }

    fun getColorStateListCompat(context: Context, @ColorRes id: Int): ColorStateList =
        AppCompatResources.getColorStateList(context, id)
}

/** A length of [value] pixels. */
class Dimension(val value: Float) {
    /** Rounded down, for offsets. */
    val pixelOffset: Int get() = value.toInt()

    /** Rounded, and at least one pixel for a length that isn't 0, for sizes. */
    val pixelSize: Int
        get() = Math.round(value).let { if (it == 0 && value != 0f) (if (value > 0) 1 else -1) else it }
}

object Dimens {

    fun dp(resources: Resources, value: Int) =
        Dimension(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics))
}

fun Context.dp(value: Int) = Dimens.dp(resources, value)
