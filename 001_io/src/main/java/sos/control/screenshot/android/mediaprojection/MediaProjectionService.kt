/*
 * Runs a foreground service for as long as at least one remote listener is registered through the
 * binder returned by onBind, and tells listeners whether the service is currently in the started
 * state. Binding supplies the notification id and channel, and onBind stores them. Each register
 * or unregister call recomputes a desired-started flag. A debounced collector in onCreate turns
 * that flag into startForegroundService, or into stopping the service. onStartCommand then
 * promotes the service to the foreground with the stored ids and sets the started flag, whose
 * changes are broadcast to every listener. The ids are set only in onBind, so binding must happen
 * before the start command arrives.
 */
package sos.control.screenshot.android.mediaprojection

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.IBinder
import android.provider.Settings
import android.os.RemoteCallbackList
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import sos.control.screenshot.android.IMediaProjectionListener
import sos.control.screenshot.android.IMediaProjectionManager
import sos.control.screenshot.android.R
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

/**
 * Foreground service that is kept started while any [IMediaProjectionListener] is registered
 * and reports its started state to the registered listeners.
 */
class MediaProjectionService : LifecycleService() {

    /**
     * Set by the first onBind; any later bind must carry an equal pair, or it is rejected.
     */
    private var notificationIds: NotificationIds? = null
    private val _shouldServiceBeStarted = MutableStateFlow(false)
    /**
     * Starting passes through at once (0 ms), but stopping waits 10 s. If the last listener
     * unregisters at t=0 and another registers at t=4 s, the pending false is superseded by true,
     * so the service is never stopped.
     */
    private val shouldServiceBeStarted = _shouldServiceBeStarted.debounce { isStarted ->
        if (isStarted) 0 else 10.seconds.inWholeMilliseconds
    }
    /**
     * Becomes true only after onStartCommand has promoted the service to the foreground, and false
     * when the stop path runs.
     */
    private val isServiceStarted = MutableStateFlow(false)
    private val listeners = RemoteCallbackList<IMediaProjectionListener>()
    private val binder = object : IMediaProjectionManager.Stub() {
        override fun registerListener(listener: IMediaProjectionListener) {
            this@MediaProjectionService.listeners.register(listener)
            // Derived from the list's count rather than from a counter, so the flag always matches
            // what the list actually holds.
            _shouldServiceBeStarted.value = this@MediaProjectionService.listeners.registeredCallbackCount > 0
            // The broadcast in onCreate fires only when the state changes, so a newly registered
            // listener is told the current state directly.
            if (isServiceStarted.value) {
                listener.onStart()
            } else if (!isServiceStarted.value) {
                listener.onStop()
            }
        }

        override fun unregisterListener(listener: IMediaProjectionListener) {
            this@MediaProjectionService.listeners.unregister(listener)
            // When the count reaches zero, the resulting false goes through the 10 s debounce
            // before the service is stopped.
            _shouldServiceBeStarted.value = this@MediaProjectionService.listeners.registeredCallbackCount > 0
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Every value of the started flag, including the initial false emitted on collection, is
        // broadcast to all registered listeners.
        isServiceStarted.onEach { isStarted ->
            Timber.d("Is started? $isStarted")
            val listeners = this@MediaProjectionService.listeners
            // beginBroadcast and finishBroadcast must be paired, so finish sits in finally and
            // still runs if a listener call throws.
            val count = listeners.beginBroadcast()
            try {
                for (i in 0 until count) {
                    if (isStarted) {
                        listeners.getBroadcastItem(i).onStart()
                    } else {
                        listeners.getBroadcastItem(i).onStop()
                    }
                }
            } finally {
                listeners.finishBroadcast()
            }
        }
            .catch { Timber.e(it) }
            .launchIn(lifecycleScope)
        // On true, startForegroundService leads to onStartCommand. On false, the started flag is
        // cleared first so listeners hear onStop, and then the service leaves the foreground and
        // stops. Failures are retried up to three times and then logged.
        shouldServiceBeStarted.onEach { shouldBeStarted ->
            Timber.d("Should be started? $shouldBeStarted")
            if (shouldBeStarted) {
                startForegroundService(Intent(this, MediaProjectionService::class.java))
            } else {
                isServiceStarted.value = false
                stopForeground(true)
                stopSelf()
            }
        }
            .retry(3)
            .catch { Timber.e(it) }
            .launchIn(lifecycleScope)
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        // A missing extra yields the default 0, so both an absent id and an explicit 0 are
        // refused.
        val notificationId = intent.getIntExtra(Notification.EXTRA_NOTIFICATION_ID, 0)
        if (notificationId == 0) {
            throw IllegalArgumentException("Must specify a notification ID.")
        }
        val notificationChannel = intent.getStringExtra(Settings.EXTRA_CHANNEL_ID)
        if (notificationChannel == null) {
            throw IllegalArgumentException("Must specify a notification channel.")
        }
        val newNotificationIds = NotificationIds(notificationId, notificationChannel)
        // The comparison uses NotificationIds.equals, so rebinding with the same id and channel
        // values is allowed.
        notificationIds?.run {
            if (notificationIds != newNotificationIds) {
                throw IllegalStateException("Notification IDs cannot be changed: $notificationIds -> $newNotificationIds")
            }
        }
        notificationIds = newNotificationIds
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (notificationIds == null) {
            // This should never happen. These are only a nullable because it cannot be initialized
            // in the constructor and onBind() happens before onStartCommand().
            throw IllegalStateException("notificationIds == null")
        }
        // Promoting the service requires the ids that onBind recorded earlier.
        startForeground(notificationIds!!.id, buildNotification(notificationIds!!.channel))
        isServiceStarted.value = true
        // The system does not recreate the service after the process is killed; it is restarted
        // only through the debounced flow.
        return START_NOT_STICKY
    }

    private fun buildNotification(notificationChannel: String): Notification =
        Notification.Builder(this, notificationChannel)
            .setContentTitle(applicationInfo.loadLabel(packageManager))
            .setContentText(getString(R.string.notif_text_taking_screenshots))
            .setSmallIcon(R.drawable.ic_round_screenshot_monitor_notif)
            .setContentIntent(emptyActivityPendingIntent())
            .build()

    private fun emptyActivityPendingIntent(): PendingIntent {
        // The content intent wraps an empty Intent with request code 0 and is marked immutable.
        return PendingIntent.getActivity(this, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
    }
}
