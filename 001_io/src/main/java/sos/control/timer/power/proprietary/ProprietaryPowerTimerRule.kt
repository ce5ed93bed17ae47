package sos.control.timer.power.proprietary

import kotlinx.serialization.Serializable
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import sos.extra.kotlinx.serialization.threetenbp.DayOfWeekStringSerializer
import sos.extra.kotlinx.serialization.threetenbp.LocalTimeSerializer

/**
 * On [weekdays] content goes on at [timeOn] and off at [timeOff]; either time may be absent.
 */
@Serializable
data class ProprietaryPowerTimerRule(
    @Serializable(with = LocalTimeSerializer::class)
    val timeOn: LocalTime?,
    @Serializable(with = LocalTimeSerializer::class)
    val timeOff: LocalTime?,
    val weekdays: Set<@Serializable(with = DayOfWeekStringSerializer::class) DayOfWeek>,
) {
    /** The telemetry's name for [weekdays]. */
    val days: Set<DayOfWeek> get() = weekdays
}
