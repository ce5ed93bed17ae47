package sos.control.timer.power

/**
 * Mirrors the power timer slots into a display's own timers; does nothing by default.
 */
abstract class PowerTimerExtension {

    open fun onStart() {}

    open fun onHandleTimerEvent(event: PowerEvent) {}

    open fun onSchedule(number: Int) {}

    open fun onUnschedule(number: Int) {}

    open fun onUnscheduleAll() {}
}
