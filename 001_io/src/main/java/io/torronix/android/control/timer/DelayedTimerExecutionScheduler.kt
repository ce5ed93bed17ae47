/*
 * Shifts every scheduled time later by delayMillis, so 10000 becomes 10500 with a delay of 500;
 * unschedule goes straight to the delegate.
 */
package io.torronix.android.control.timer

import sos.control.timer.TimerExecutionScheduler

class DelayedTimerExecutionScheduler(
	private val delegate: TimerExecutionScheduler,
	private val delayMillis: Int
) : TimerExecutionScheduler by delegate {
	override fun scheduleAt(timeMillis: Long) = delegate.scheduleAt(timeMillis + delayMillis)
}
