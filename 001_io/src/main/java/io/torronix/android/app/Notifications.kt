/*
 * Builds the app's notifications, all on one low-importance channel with id "service": a general
 * one titled with the app label and a clock-sync one. Call ensureServiceChannel before posting on
 * API 26 and above, since both builders target that channel; each public builder returns an
 * unbuilt NotificationCompat.Builder that opens the launcher activity.
 */
package io.torronix.android.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.sellenia.kiosk.mobile.android.R

object Notifications {
    /**
     * Creates the channel only when it is absent, so repeat calls keep an existing channel as it
     * is; below API 26 nothing happens.
     */
    fun ensureServiceChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= 26) {
            // A missing NotificationManager is fatal instead of silently skipping channel setup.
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                ?: throw NullPointerException("${NotificationManager::class.java.simpleName} not found.")
            manager.apply {
                if (getNotificationChannel("service") == null) {
                    val name = context.getString(R.string.notification_channel_service)
                    createNotificationChannel(NotificationChannel("service", name, NotificationManager.IMPORTANCE_LOW))
                }
            }
        }
    }

    /**
     * Request code 0 and the same launch intent make every call share one immutable PendingIntent.
     */
    fun service(context: Context) = service(context, PendingIntent.getActivity(context, 0,
            context.packageManager.getLaunchIntentForPackage(context.packageName), PendingIntent.FLAG_IMMUTABLE
    ))
    /**
     * setWhen(0) with setShowWhen(false) hides the timestamp; setOnlyAlertOnce stops re-posts of
     * the same notification from alerting again.
     */
    private fun service(context: Context, intent: PendingIntent) = NotificationCompat
            .Builder(context, "service")
            .setContentTitle(
                    context.applicationInfo.loadLabel(context.packageManager))
            .setContentText("")
            .setContentIntent(intent)
            .setSmallIcon(sos.generateddrawables.R.drawable.notif_cloud_circle)
            .setWhen(0)
            .setShowWhen(false)
            .setOnlyAlertOnce(true)

    fun syncClock(context: Context) = syncClock(
        context, PendingIntent.getActivity(context, 0,
            context.packageManager.getLaunchIntentForPackage(context.packageName), PendingIntent.FLAG_IMMUTABLE
        )
    )
    private fun syncClock(context: Context, intent: PendingIntent) = NotificationCompat
        .Builder(context, "service")
        .setContentTitle(
            context.getString(R.string.notif_title_synchronizing_clock)
        )
        .setContentText("")
        .setContentIntent(intent)
        .setSmallIcon(android.R.drawable.stat_notify_sync)
        .setWhen(0)
        .setShowWhen(false)
        .setOnlyAlertOnce(true)
}
