/*
 * Holds one power-timer rule as a policy delivers it: a number, a set of weekdays, optional on and
 * off times and a volume.
 */
package sos.policy.timer.power

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import sos.extra.kotlinx.serialization.threetenbp.DayOfWeekStringSerializer
import sos.extra.kotlinx.serialization.threetenbp.LocalTimeSerializer
import sos.telemetry.timer.serial.TimerTypeSerializer

/**
 * The number is stored under the serial key "type" through TimerTypeSerializer, and timeOn and
 * timeOff may be null.
 */
@Serializable
data class PolicyPowerTimerRule(
    @Serializable(with = TimerTypeSerializer::class)
    @SerialName("type")
    val number: Int,
    val weekdays: Set<
        @Serializable(with = DayOfWeekStringSerializer::class)
        DayOfWeek
    >,
    @Serializable(with = LocalTimeSerializer::class)
    val timeOn: LocalTime?,
    @Serializable(with = LocalTimeSerializer::class)
    val timeOff: LocalTime?,
    val volume: Int
)
