package sos.control.timer.action

import kotlinx.serialization.Serializable
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import sos.extra.kotlinx.serialization.threetenbp.DayOfWeekStringSerializer
import sos.extra.kotlinx.serialization.threetenbp.LocalTimeSerializer

/**
 * Performs [action] at [time] on each of [days].
 */
@Serializable
data class ActionTimerRule(
    val action: Action,
    @Serializable(with = LocalTimeSerializer::class)
    val time: LocalTime,
    val days: Set<@Serializable(with = DayOfWeekStringSerializer::class) DayOfWeek>,
)
