/*
 * Schedules the timer broadcast with the system alarm service, so TimerReceiver fires at a
 * wall-clock time even while the device sleeps, and each new schedule replaces the previous one.
 */
package io.torronix.android.control.timer

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.AlarmManagerCompat

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

import sos.control.timer.TimerExecutionScheduler

import timber.log.Timber

class AlarmTimerExecutionScheduler(
	private val am: AlarmManager,
	private val context: Context
) : TimerExecutionScheduler {
	private fun pendingIntent(): PendingIntent {
		val intent = Intent(context, TimerReceiver::class.java)
		// Request code 0 and the same intent give the same PendingIntent on every call, which is
		// what lets cancel remove an earlier alarm.
		return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
	}

	override fun scheduleAt(timeMillis: Long) {
		val intent = pendingIntent()
		am.cancel(intent)
		// RTC_WAKEUP takes epoch millis and wakes the device; exact-while-idle delivery also fires
		// during Doze.
		AlarmManagerCompat.setExactAndAllowWhileIdle(am, AlarmManager.RTC_WAKEUP, timeMillis, intent)
		Timber.d("Scheduled timer executor: ${Instant.ofEpochMilli(timeMillis).atZone(ZoneId.systemDefault())}")
	}

	override fun unschedule() {
		val intent = pendingIntent()
		am.cancel(intent)
		Timber.d("Unscheduled timer executor.")
	}
}
