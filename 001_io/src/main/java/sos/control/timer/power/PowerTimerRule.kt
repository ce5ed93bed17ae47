package sos.control.timer.power

import kotlinx.serialization.Serializable
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import sos.extra.kotlinx.serialization.threetenbp.DayOfWeekStringSerializer
import sos.extra.kotlinx.serialization.threetenbp.LocalTimeSerializer

/**
 * A power timer slot: on [days] the display goes on at [timeOn] with [volume] (percent) and off
 * at [timeOff]; either time may be absent.
 */
@Serializable
data class PowerTimerRule(
    @Serializable(with = LocalTimeSerializer::class)
    val timeOn: LocalTime?,
    @Serializable(with = LocalTimeSerializer::class)
    val timeOff: LocalTime?,
    val days: Set<@Serializable(with = DayOfWeekStringSerializer::class) DayOfWeek>,
    val volume: Int,
)
