/*
 * Serializable record of one power timer rule: a number encoded through TimerTypeSerializer,
 * weekdays serialized as strings, optional on and off times, and a volume. The telemeter below
 * builds these, always passing volume 0.
 */
package sos.telemetry.timer.power.proprietary

import kotlinx.serialization.Serializable
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import sos.extra.kotlinx.serialization.threetenbp.DayOfWeekStringSerializer
import sos.extra.kotlinx.serialization.threetenbp.LocalTimeSerializer
import sos.telemetry.timer.serial.TimerTypeSerializer

@Serializable
class ProprietaryPowerTimerData(
    @Serializable(with = TimerTypeSerializer::class) val number: Int,
    val weekdays: Set<@Serializable(with = DayOfWeekStringSerializer::class) DayOfWeek>,
    @Serializable(with = LocalTimeSerializer::class) val timeOn: LocalTime? = null,
    @Serializable(with = LocalTimeSerializer::class) val timeOff: LocalTime? = null,
    val volume: Int = 0
)
