/*
 * A serializable policy rule for one scheduled power action: an id, the action type, the weekdays
 * it applies to and a time of day. The threetenbp types are encoded through custom serializers.
 */
package sos.policy.timer.action

import kotlinx.serialization.Serializable
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import sos.extra.kotlinx.serialization.threetenbp.DayOfWeekStringSerializer
import sos.extra.kotlinx.serialization.threetenbp.LocalTimeSerializer

@Serializable
data class PolicyActionTimerRule(
    val uid: String,
    val powerType: PowerType,
    val weekdays: Set<@Serializable(with = DayOfWeekStringSerializer::class) DayOfWeek>,
    @Serializable(with = LocalTimeSerializer::class)
    val time: LocalTime
)
