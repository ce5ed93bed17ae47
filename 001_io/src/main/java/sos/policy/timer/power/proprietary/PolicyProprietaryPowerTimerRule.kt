package sos.policy.timer.power.proprietary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import sos.extra.kotlinx.serialization.threetenbp.DayOfWeekStringSerializer
import sos.extra.kotlinx.serialization.threetenbp.LocalTimeSerializer
import sos.telemetry.timer.serial.TimerTypeSerializer

/**
 * A power timer rule.
 *
 * @property number The number identifying the rule, serialized as `type`.
 * @property weekdays The [ProprietaryPowerTimerRule] [ProprietaryPowerTimerRule.weekdays] property.
 * @property timeOn The [ProprietaryPowerTimerRule] [ProprietaryPowerTimerRule.timeOn] property.
 * @property timeOff The [ProprietaryPowerTimerRule] [ProprietaryPowerTimerRule.timeOff] property.
 */
@Serializable
public data class PolicyProprietaryPowerTimerRule(
    @Serializable(with = TimerTypeSerializer::class)
    @SerialName("type")
    val number: Int,

    val weekdays: Set<@Serializable(with = DayOfWeekStringSerializer::class) DayOfWeek>,

    @Serializable(with = LocalTimeSerializer::class)
    val timeOn: LocalTime?,

    @Serializable(with = LocalTimeSerializer::class)
    val timeOff: LocalTime?,
)
