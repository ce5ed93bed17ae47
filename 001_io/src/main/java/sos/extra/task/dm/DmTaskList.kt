package sos.extra.task.dm

import android.app.ActivityManager
import io.torronix.dm.platform.PlatformClient2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.task.TaskList

/**
 * Lists every app's tasks through the DM platform app, for an app it has whitelisted.
 */
class DmTaskList(private val client: PlatformClient2) : TaskList {

    override suspend fun canQuery(): Boolean = withContext(Dispatchers.IO) { client.whitelist.isThisAppWhitelisted() }

    override suspend fun runningTasks(limit: Int): List<ActivityManager.RunningTaskInfo> =
        withContext(Dispatchers.IO) { client.tasks.getRunningTasks(limit) }
}
