package sos.control.timer

import org.threeten.bp.ZonedDateTime

interface TimerEventScheduler {

    /**
     * Queues [event] for [time]; an equal event already queued is moved to [time].
     */
    fun schedule(event: TimerEvent, time: ZonedDateTime)

    /**
     * Drops every queued event that [predicate] accepts.
     */
    fun unschedule(predicate: (TimerEvent) -> Boolean)
}
