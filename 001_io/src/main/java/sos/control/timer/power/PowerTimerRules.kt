@file:JvmName("PowerTimerRules")

package sos.control.timer.power

import org.threeten.bp.ZonedDateTime
import sos.control.timer.ScheduledTimerEvent
import sos.control.timer.nextWeeklyTime

/**
 * The earliest on or off switch of any slot after [time]; of switches at the same time the first
 * slot's on comes first.
 */
internal fun computeNextEvent(
    rules: Map<Int, PowerTimerRule>,
    time: ZonedDateTime,
): ScheduledTimerEvent<PowerEvent>? =
    rules.flatMap { (number, rule) ->
        listOfNotNull(
            rule.timeOn?.let { nextWeeklyTime(it, rule.days, time) }
                ?.let { ScheduledTimerEvent(PowerEvent.On(number, rule.volume), it) },
            rule.timeOff?.let { nextWeeklyTime(it, rule.days, time) }
                ?.let { ScheduledTimerEvent(PowerEvent.Off(number), it) },
        )
    }.minByOrNull { it.time.toInstant() }
