package io.torronix.feature.cosu.application

import android.app.Activity
import android.app.ActivityManager
import android.os.Build

import dagger.Lazy

import io.torronix.feature.cosu.domain.StatusBarVisibility
import io.torronix.feature.cosu.domain.emulateLockTaskMode
import io.torronix.feature.cosu.domain.enableEverything
import io.torronix.feature.toast.domain.ToastService

import timber.log.Timber

/**
 * Pins the kiosk screen: real lock task mode where this app is a lock-task package (device
 * owner), else the status bar is disabled as lock task mode would; where neither is possible the
 * user is told.
 */
class LockTaskManager(
    private val cosu: CosuSetupController,
    private val activityManager: Lazy<ActivityManager>,
    private val statusBar: Lazy<StatusBarVisibility>,
    private val toaster: Lazy<ToastService>,
) {

    fun isInLockTaskMode(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activityManager.get().lockTaskModeState != ActivityManager.LOCK_TASK_MODE_NONE
        } else {
            @Suppress("DEPRECATION")
            activityManager.get().isInLockTaskMode
        }

    fun startLockTask(activity: Activity) {
        try {
            when {
                cosu.canSetLockTaskPackages() -> if (!isInLockTaskMode()) activity.startLockTask()
                statusBar.get().canControl() -> statusBar.get().emulateLockTaskMode()
                else -> toaster.get().showShortToast("Can't pin the screen.")
            }
        } catch (t: Throwable) {
            Timber.w(t, "Failed to start lock task.")
        }
    }

    fun stopLockTask(activity: Activity) {
        try {
            if (isInLockTaskMode()) activity.stopLockTask()
            if (statusBar.get().canControl()) statusBar.get().enableEverything()
        } catch (t: Throwable) {
            Timber.w(t, "Failed to stop lock task.")
        }
    }
}
