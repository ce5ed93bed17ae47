/*
 * Schedules the timer broadcast with a main-thread Handler instead of alarms, keeping the process
 * awake with a partial wakelock taken at construction. scheduleAt clears any pending check and
 * calls onSchedule, which either broadcasts to TimerReceiver at once or posts a delayed message
 * that calls onSchedule again with the same target time.
 */
package io.torronix.android.control.timer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.os.Process

import kotlin.math.min

import org.threeten.bp.Duration
import org.threeten.bp.Instant

import sos.control.timer.TimerExecutionScheduler

import timber.log.Timber

@SuppressLint("WakelockTimeout")
class HandlerTimerExecutionScheduler(
	private val context: Context,
	power: PowerManager
) : TimerExecutionScheduler {
	companion object {
		private const val MAX_DELAY_MILLIS = 3600000L
		private const val MSG_SCHEDULE = 1
	}

	private val wakelock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "${context.packageName}:HandlerTimerExecutionScheduler(${Process.myPid()}:${hashCode()})")
		.also {
			// The lock is acquired without a timeout, repeatedly until it reports held, and this
			// class never releases it.
			while (!it.isHeld) {
				it.acquire()
			}
			Timber.v("Wakelock acquired.")
		}

	private val handler = MessageHandler()

	@SuppressLint("HandlerLeak")
	private inner class MessageHandler : Handler(Looper.getMainLooper()) {
		override fun handleMessage(msg: Message) {
			when (msg.what) {
				MSG_SCHEDULE -> {
					val timeMillis = msg.obj as Long
					onSchedule(timeMillis)
				}
			}
		}
	}

	protected fun onSchedule(timeMillis: Long) {
		val now = Instant.now().toEpochMilli()
		// Long waits are split into checks at most an hour apart.
		val delay = min(MAX_DELAY_MILLIS, timeMillis - now)
		// A target three hours ahead takes three one-hour waits before the delay reaches zero and
		// the broadcast is sent; a target already past broadcasts at once.
		if (delay <= 0) {
			triggerExecutor()
		} else {
			val message = handler.obtainMessage(MSG_SCHEDULE, timeMillis)
			handler.sendMessageDelayed(message, delay)
			Timber.d("Scheduled timer executor check in ${format(Duration.ofMillis(delay))}")
		}
	}

	override fun scheduleAt(timeMillis: Long) {
		// Only one pending check is kept, so a new target replaces the old one.
		handler.removeMessages(MSG_SCHEDULE)
		onSchedule(timeMillis)
	}

	override fun unschedule() {
		handler.removeMessages(MSG_SCHEDULE)
		Timber.d("Unscheduled timer executor.")
	}

	private fun triggerExecutor() {
		context.sendBroadcast(Intent(context, TimerReceiver::class.java))
	}

	private fun format(duration: Duration): String {
		val hours = duration.toHours()
		val minutes = duration.toMinutes() % 60
		val seconds = duration.seconds % 60
		val milliseconds = (duration.nano / 1000000)
		// For example, 3723500 ms gives "1h 2m 3.500s".
		return "${hours}h ${minutes}m ${seconds}.${milliseconds}s"
	}
}
