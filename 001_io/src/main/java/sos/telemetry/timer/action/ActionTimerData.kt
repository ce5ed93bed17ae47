/*
 * Describes one scheduled power action for telemetry: its uid, power type, weekdays and time of
 * day, with string serializers for the weekday elements and the time.
 */
package sos.telemetry.timer.action

import kotlinx.serialization.Serializable
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import sos.extra.kotlinx.serialization.threetenbp.DayOfWeekStringSerializer
import sos.extra.kotlinx.serialization.threetenbp.LocalTimeSerializer

@Serializable
class ActionTimerData(
    private val uid: String,
    private val powerType: PowerType,

    private val weekdays: Set<@Serializable(with = DayOfWeekStringSerializer::class) DayOfWeek>,
    @Serializable(with = LocalTimeSerializer::class)
    private val time: LocalTime
) {
    /**
     * Lists every private field, since nothing else exposes them.
     */
    override fun toString(): String =
        "(uid='$uid', powerType=$powerType, weekdays=$weekdays, time=$time)"
}
