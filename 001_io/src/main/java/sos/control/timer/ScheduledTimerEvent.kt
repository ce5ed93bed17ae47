package sos.control.timer

import org.threeten.bp.ZonedDateTime

/**
 * The next [event] of a timer and the [time] it is due.
 */
data class ScheduledTimerEvent<out E : TimerEvent>(
    val event: E,
    val time: ZonedDateTime,
)
