package sos.extra.task.dm

import io.torronix.dm.platform.PlatformClient2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.task.TaskKiller

/**
 * Removes tasks through the DM platform app, for an app it has whitelisted.
 */
class DmTaskKiller(private val client: PlatformClient2) : TaskKiller {

    override suspend fun canRemoveTasks(): Boolean = withContext(Dispatchers.IO) { client.whitelist.isThisAppWhitelisted() }

    override suspend fun removeTask(taskId: Int) = withContext(Dispatchers.IO) {
        check(client.tasks.removeTask(taskId)) { "No task $taskId." }
    }
}
