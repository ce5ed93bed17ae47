package sos.extra.task.android

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.android.permission.PermissionX
import sos.extra.task.TaskList

/**
 * The platform's list. From API 21 it holds only this app's tasks, unless the app is granted
 * REAL_GET_TASKS.
 */
class AndroidTaskList(
    private val activityManager: ActivityManager,
) : TaskList {

    override suspend fun canQuery(): Boolean = true

    override suspend fun runningTasks(limit: Int): List<ActivityManager.RunningTaskInfo> = withContext(Dispatchers.IO) {
        @Suppress("DEPRECATION")
        activityManager.getRunningTasks(limit)
    }

    companion object {
        /**
         * Whether the platform shows this app every app's tasks.
         */
        @JvmStatic
        fun hasPermission(context: Context): Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                PermissionX.hasSelfPermission(context, "android.permission.REAL_GET_TASKS")
            } else {
                PermissionX.hasSelfPermission(context, "android.permission.GET_TASKS")
            }
    }
}
