package sos.extra.task.android

import android.app.ActivityManagerNative
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.android.permission.PermissionX
import sos.extra.task.TaskKiller

/**
 * Removes tasks through the activity manager service, which needs REMOVE_TASKS.
 */
class AndroidTaskKiller(
    private val context: Context,
) : TaskKiller {

    override suspend fun canRemoveTasks(): Boolean = hasPermission(context)

    override suspend fun removeTask(taskId: Int) = withContext(Dispatchers.IO) {
        @Suppress("DEPRECATION")
        check(ActivityManagerNative.getDefault().removeTask(taskId)) { "No task $taskId." }
    }

    companion object {
        @JvmStatic
        fun hasPermission(context: Context): Boolean =
            PermissionX.hasSelfPermission(context, "android.permission.REMOVE_TASKS")
    }
}
