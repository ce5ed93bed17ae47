package io.torronix.display.watchdog

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock

/**
 * Sets the watchdog's next check as an alarm to [WatchdogBroadcastReceiver]; a new one replaces the last.
 */
class AlarmManagerWatchdogScheduler(
    private val context: Context,
    private val alarmManager: AlarmManager,
) {
    private fun intent() = PendingIntent.getBroadcast(
        context, 0, Intent(context, WatchdogBroadcastReceiver::class.java),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
    )

    fun schedule(delayMillis: Long) {
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMillis, intent())
    }

    fun cancel() = alarmManager.cancel(intent())
}
