/*
 * Removes tasks through the toolkit's am over RootShell and reports root availability as the
 * capability check. Both calls switch to the IO dispatcher, so callers may use them from any
 * coroutine context.
 */
package sos.extra.task.root

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.root.Root
import sos.extra.root.RootShell
import sos.extra.task.TaskKiller
import sos.extra.toolkit.Toolkit

class RootTaskKiller(private val toolkit: Toolkit) : TaskKiller {
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun canRemoveTasks(): Boolean = withContext(dispatcher) {
        Root.isAvailable()
    }

    /**
     * Requires Root
     */
    override suspend fun removeTask(taskId: Int) {
        withContext(dispatcher) {
            with(toolkit) {
                // am is resolved against toolkit through with(toolkit), and the call goes through
                // RootShell, so it needs root.
                am.removeTask(RootShell, taskId)
            }
        }
    }
}
