/*
 * Holds the enabled and disabled state sets and scales a color's existing alpha by a factor in [0,
 * 1], as a top-level function plus an Int extension that delegates to it.
 */
@file:JvmName("Colors")

package io.torronix.android.feature.browser.graphics

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

val STATE_SET_ENABLED = intArrayOf(android.R.attr.state_enabled)
val STATE_SET_DISABLED = intArrayOf(-android.R.attr.state_enabled)

/**
 * modulate alpha by [alpha]
 */
fun modulateAlpha(@ColorInt color: Int, alpha: Float): Int {
    require(alpha in 0.0f..1.0f) { "alpha must be in [0, 1]" }
    // ushr(24) yields the alpha byte as unsigned 0..255, e.g. 0x80FF0000 scaled by 0.5 gives 128 *
    // 0.5 = 64, truncated by toInt().
    val alpha2 = color.ushr(24)
    val alpha3 = alpha2 * alpha
    return ColorUtils.setAlphaComponent(color, alpha3.toInt())
}

/**
 * modulate alpha of this color by [alpha]
 */
@ColorInt
@JvmName("modulateAlphaOf")
fun @receiver:ColorInt Int.modulateAlpha(alpha: Float): Int = modulateAlpha(this, alpha)
