/*
 * Lists running tasks through the toolkit's am over RootShell, and canQuery reports whether root
 * is available. Both calls switch to the IO dispatcher before doing their work.
 */
package sos.extra.task.root

import android.app.ActivityManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.root.Root
import sos.extra.root.RootShell
import sos.extra.task.TaskList
import sos.extra.toolkit.Toolkit

class RootTaskList(private val toolkit: Toolkit) : TaskList {
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun canQuery(): Boolean = withContext(dispatcher) {
        Root.isAvailable()
    }

    /**
     * Requires Root
     */
    override suspend fun runningTasks(limit: Int): List<ActivityManager.RunningTaskInfo> =
        withContext(dispatcher) {
            with(toolkit) {
                // limit is passed through unchanged, and the query goes through RootShell, so
                // canQuery should hold before this is called.
                am.getTasks(RootShell, limit)
            }
        }
}
