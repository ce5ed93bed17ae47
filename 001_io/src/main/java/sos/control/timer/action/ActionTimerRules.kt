@file:JvmName("ActionTimerRules")

package sos.control.timer.action

import org.threeten.bp.ZonedDateTime
import sos.control.timer.ScheduledTimerEvent
import sos.control.timer.nextWeeklyTime

/**
 * The next event of each action that [rules] name, after [time].
 */
internal fun computeNextEvents(
    rules: Map<String, ActionTimerRule>,
    time: ZonedDateTime,
): List<ScheduledTimerEvent<ActionEvent>> =
    rules.values.map { it.action }.distinct().mapNotNull { computeNextEvent(rules, time, it) }

/**
 * The earliest time after [time] at which a rule performs [action]; of overlapping rules the
 * earliest wins.
 */
internal fun computeNextEvent(
    rules: Map<String, ActionTimerRule>,
    time: ZonedDateTime,
    action: Action,
): ScheduledTimerEvent<ActionEvent>? =
    rules.values
        .filter { it.action == action }
        .mapNotNull { nextWeeklyTime(it.time, it.days, time) }
        .minByOrNull { it.toInstant() }
        ?.let { ScheduledTimerEvent(ActionEvent(action), it) }
