/*
 * Holds width, height and framerate, with 0 as the default framerate, plus helpers that truncate
 * the framerate or compare resolutions while ignoring it.
 */
package sos.control.screen.resolution

import java.math.BigDecimal
import java.math.RoundingMode

data class Resolution(
    val width: Int,
    val height: Int,
    val framerate: Float = 0f
) {

    constructor(width: Int, height: Int, framerate: Int) : this(width, height, framerate.toFloat())

    // Truncates the framerate to at most `precision` decimal places.
    fun withRoundedFramerate(precision: Int): Resolution {
        // Converting through the float's string gives its shortest decimal form, so 59.94f has
        // scale 2, and precision 1 with FLOOR yields 59.9.
        val bdFramerate = BigDecimal(framerate.toString())
        if (bdFramerate.scale() <= precision) return this
        return copy(framerate = bdFramerate.setScale(precision, RoundingMode.FLOOR).toFloat())
    }

    private fun withoutFramerate(): Resolution {
        if (framerate == 0f) return this
        return copy(framerate = 0f)
    }

    fun equals(
        other: Resolution,
        withoutFramerate: Boolean
    ): Boolean = if (withoutFramerate)
        /**
         * Both sides drop their framerate, so 1920x1080 at 60 equals 1920x1080 at 50.
         */
        withoutFramerate() == other.withoutFramerate()
    else
        this == other

    companion object {
        val ZERO = Resolution(
            width = 0,
            height = 0,
            framerate = 0f
        )
    }
}
