package sos.control.timer

/**
 * Something a timer wants done at a time; [TimerEventScheduler] keeps one pending time per equal
 * event.
 */
interface TimerEvent
