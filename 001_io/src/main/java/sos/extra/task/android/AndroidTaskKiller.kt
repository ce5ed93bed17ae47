package sos.extra.task.android

import android.app.ActivityManager
import android.app.ActivityManagerNative
import android.content.Context
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.android.permission.PermissionX
import sos.extra.task.TaskKiller

/**
 * Removes tasks through the activity manager service, which needs REMOVE_TASKS. This app's own
 * tasks are finished through their app tasks.
 */
class AndroidTaskKiller(
    private val context: Context,
    private val activityManager: ActivityManager,
) : TaskKiller {

    override suspend fun canRemoveTasks(): Boolean = hasPermission(context)

    override suspend fun removeTask(taskId: Int) = withContext(Dispatchers.IO) {
        val own = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activityManager.appTasks.firstOrNull { it.taskInfo.taskId == taskId }
        } else {
            null
        }
        if (own != null) {
            own.finishAndRemoveTask()
        } else {
            @Suppress("DEPRECATION")
            check(ActivityManagerNative.getDefault().removeTask(taskId)) { "No task $taskId." }
        }
    }

    companion object {
        @JvmStatic
        fun hasPermission(context: Context): Boolean =
            PermissionX.hasSelfPermission(context, "android.permission.REMOVE_TASKS")
    }
}
