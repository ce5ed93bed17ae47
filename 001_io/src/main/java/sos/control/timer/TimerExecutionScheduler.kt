package sos.control.timer

/**
 * Wakes the app at a wall-clock time to run the [TimerExecutor].
 */
interface TimerExecutionScheduler {

    fun scheduleAt(timeMillis: Long)

    fun unschedule()
}
