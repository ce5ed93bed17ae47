/*
 * Foreground service that sets the device time from a TrueTime Clock, then stops itself. Each
 * start obtains a Clock through awaitFresh using the preferred NTP host, or reuses one cached in
 * the companion object, and applies its time through TimeManager. Each start also arms a one-shot
 * alarm an hour ahead that restarts the same service, so the sync repeats. Subclasses supply
 * inject(), which onCreate calls before onStartCommand reads the injected fields, and
 * startForeground().
 */
package sos.control.time.truetime

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import sos.control.time.TimeManager
import sos.control.time.ntp.PreferredNtpManager
import io.torronix.android.common.device.isEmulator
import sos.extra.clock.Clock
import timber.log.Timber

/**
 * Periodically synchronizes system time with TrueTime.
 */
abstract class AbstractTrueTimeService : LifecycleService() {

    @Inject
    internal lateinit var alarmManager: AlarmManager

    @Inject
    internal lateinit var ntpManager: PreferredNtpManager

    @Inject
    internal lateinit var timeManager: TimeManager

    /**
     * Failures are only logged, so the caller goes on to stopSelf. Cancellation is rethrown so the
     * coroutine still ends as cancelled.
     */
    private suspend fun setTime(time: Long) {
        Timber.d("Setting time to ${Date(time)} from TrueTime.")
        try {
            timeManager.setTime(time)
        } catch (unsupported: UnsupportedOperationException) {
            Timber.w("Cannot set time ${Date(time)} from TrueTime.")
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            Timber.e(e, "Failed to set time ${Date(time)} from TrueTime.")
        }
    }

    protected abstract fun inject()

    override fun onCreate() {
        super.onCreate()
        inject()
    }

    protected abstract fun startForeground()

    /**
     * A null preferred server falls back to the literal host.
     */
    protected suspend fun ntpServerHost(): String = ntpManager.getNtpServer() ?: "time.google.com"

    @SuppressLint("WrongConstant")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // On API 26+ a service started through getForegroundService must enter the foreground
        // promptly, so this runs before any suspending work.
        startForeground()
        lifecycleScope.launch {
            try {
                if (isEmulator()) {
                    Timber.w("Will not use TrueTime in emulator.")
                }
                else {
                    (clock ?: run {
                        awaitFresh { ntpServerHost() }.also {
                            clock = it
                        }
                    }).also { clock ->
                        setTime(clock.time)
                    }
                }
            } catch (ce: CancellationException) {
                // Stops the service before rethrowing, because the stopSelf below is skipped on
                // this path.
                stopSelf()
                throw ce
            } catch (e: Throwable) {
                Timber.e(e, "Failed to initialize TrueTime.")
            }
            stopSelf()
        }
        // Runs without waiting for the coroutine, so the next alarm is armed whatever the sync
        // outcome. START_NOT_STICKY leaves restarts to that alarm.
        reschedule()
        return START_NOT_STICKY
    }

    private fun reschedule() {
        val pendingIntent = getPendingIntent()
        // Drops any queued alarm for the matching PendingIntent, so at most one restart is
        // pending.
        alarmManager.cancel(pendingIntent)
        // Elapsed time since boot ignores the wall-clock changes this service makes. At an elapsed
        // time of 5,000,000 ms the alarm fires at 8,600,000.
        alarmManager.set(
            AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + INTERVAL,
            pendingIntent
        )
    }

    @SuppressLint("WrongConstant")
    private fun getPendingIntent(): PendingIntent {
        // javaClass is the concrete subclass, so the alarm restarts that subclass.
        val intent = Intent(this, javaClass)
        return if (Build.VERSION.SDK_INT >= 26) PendingIntent.getForegroundService(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        else PendingIntent.getService(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }

    companion object {

        @Deprecated("Global")
        private var clock: Clock? = null

        @Deprecated("Global")
        private val INTERVAL = TimeUnit.HOURS.toMillis(1)
    }
}
