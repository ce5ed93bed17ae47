package sos.control.brightness

import kotlin.math.roundToInt

/**
 * A brightness: the device's own automatic control, or a share of its full range.
 */
sealed class Brightness {
    data object Automatic : Brightness()

    /**
     * @property value Share of the full range, 0 for the lowest level and 1 for the highest.
     */
    data class Relative(val value: Float) : Brightness() {
        fun toFloat(): Float = value

        /** This share of 0..[max], rounded. */
        fun toInt(max: Int): Int = (value * max).roundToInt()

        /** This share of [range], rounded: 0.5 of -32..31 gives 0. */
        fun toInt(range: IntRange): Int = range.first + toInt(range.last - range.first)
    }
}

fun create(value: Float): Brightness = Brightness.Relative(value)

/** [value] out of [max], e.g. 50 of 100. */
fun create(value: Int, max: Int): Brightness = create(value.toFloat() / max)

@JvmName("createOf")
fun Int.create(max: Int): Brightness = create(this, max)

/** This level within [range], e.g. 0 of -32..31. */
@JvmName("createIn")
fun Int.create(range: IntRange): Brightness = create(this - range.first, range.last - range.first)
