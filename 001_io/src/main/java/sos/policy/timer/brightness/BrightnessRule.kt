package sos.policy.timer.brightness

import kotlinx.serialization.Serializable
import org.threeten.bp.LocalTime
import sos.control.brightness.Brightness
import sos.control.brightness.create
import sos.extra.kotlinx.serialization.threetenbp.LocalTimeSerializer

/**
 * A brightness setting to apply at a given time.
 *
 * @property brightness The brightness, out of 100.
 * @property time The time of day of this rule.
 */
@Serializable
data class BrightnessRule(
    private val brightness: Int,

    @Serializable(LocalTimeSerializer::class)
    val time: LocalTime
) {

    /** This brightness, converted to a [Brightness] instance. */
    fun toBrightness() = create(brightness, 100)
}
