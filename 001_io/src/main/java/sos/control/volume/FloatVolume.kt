/*
 * Scales a fractional Volume to integer steps.
 */
package sos.control.volume

import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

internal data class FloatVolume(private val float: Float) : Volume() {
    override fun toFloat(): Float = float
    override fun toInt(max: Int) = when (float) {
        0f -> 0
        1f -> max
        else -> (float * max).roundToInt().coerceIn(1, max)
    }
}
