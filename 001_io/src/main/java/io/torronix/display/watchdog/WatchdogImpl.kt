package io.torronix.display.watchdog

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import kotlinx.coroutines.runBlocking
import sos.control.kiosk.KioskManager
import sos.extra.task.TaskList
import timber.log.Timber

/**
 * The watchdog of the main process: in kiosk mode, a UI that has not pinged for [TIMEOUT_MILLIS], or that another
 * app covers, is started again from the app's launch activity. Checked every [CHECK_INTERVAL_MILLIS].
 */
class WatchdogImpl(
    private val context: Context,
    private val scheduler: AlarmManagerWatchdogScheduler,
    private val kiosk: KioskManager,
    private val tasks: TaskList,
) : ActivityWatchdog {

    @Volatile
    private var lastPing = SystemClock.elapsedRealtime()

    override fun ping() {
        lastPing = SystemClock.elapsedRealtime()
    }

    override fun onWatchdog() {
        scheduler.schedule(CHECK_INTERVAL_MILLIS)
        runBlocking {
            if (!kiosk.isKioskModeEnabled()) return@runBlocking
            val silent = SystemClock.elapsedRealtime() - lastPing > TIMEOUT_MILLIS
            val covered = tasks.canQuery() &&
                tasks.runningTasks(1).firstOrNull()?.topActivity?.packageName.let { it != null && it != context.packageName }
            if (silent || covered) {
                Timber.w("Restarting the UI (silent=$silent, covered=$covered)")
                context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                    context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }
                ping()
            }
        }
    }

    /** No more checks: the app stopped on a setup error. */
    fun cancel() = scheduler.cancel()

    companion object {
        const val CHECK_INTERVAL_MILLIS = 60_000L
        const val TIMEOUT_MILLIS = 180_000L
    }
}
