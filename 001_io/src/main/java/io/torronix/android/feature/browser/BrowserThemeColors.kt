package io.torronix.android.feature.browser

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.AttrRes
import sos.content.browser.Theme

/**
 * Resolves the colors of a browser [Theme]: a raw color as it is, a theme color from the theme's
 * own colors, else from the given attributes of the context's theme.
 */
class BrowserThemeColors(
    private val context: Context,
    private val theme: Theme?,
    @AttrRes private val themeColorPrimary: Int,
    @AttrRes private val themeColorSurface: Int,
    @AttrRes private val themeColorControl: Int,
) {

    fun resolve(color: Theme.Color): ColorStateList = when (color) {
        is Theme.Color.Raw -> ColorStateList.valueOf(color.color)
        Theme.Color.Primary -> theme?.colors?.primary?.let(ColorStateList::valueOf) ?: resolveAttr(themeColorPrimary)
        Theme.Color.Background -> theme?.colors?.background?.let(ColorStateList::valueOf) ?: resolveAttr(themeColorSurface)
        Theme.Color.Control -> theme?.colors?.control?.let(ColorStateList::valueOf) ?: resolveAttr(themeColorControl)
    }

    private fun resolveAttr(@AttrRes attr: Int): ColorStateList {
        val array = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return array.getColorStateList(0) ?: ColorStateList.valueOf(android.graphics.Color.GRAY)
        } finally {
            array.recycle()
        }
    }
}
