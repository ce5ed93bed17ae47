package sos.extra.task

import android.app.ActivityManager
import java.util.concurrent.CancellationException
import javax.inject.Provider

object TaskLists {
    /**
     * Delegates are tried in the order given.
     */
    @JvmStatic
    fun switching(vararg delegates: Provider<out TaskList>): TaskList = SwitchingTaskListImpl(delegates.toList())
}

/**
 * @return whether [packageName] owns the task on top, or null when the tasks can't be listed.
 */
suspend fun TaskList.isPackageOnTop(packageName: String): Boolean? =
    if (canQuery()) runningTasks(1).firstOrNull()?.topActivity?.packageName == packageName else null

private class SwitchingTaskListImpl(
    private val delegates: List<Provider<out TaskList>>,
) : TaskList {

    override suspend fun canQuery(): Boolean {
        delegates.forEach {
            if (it.get().canQuery()) return true
        }
        return false
    }

    override suspend fun runningTasks(limit: Int): List<ActivityManager.RunningTaskInfo> {
        val failures = mutableListOf<Throwable>()
        delegates.forEach {
            try {
                val delegate = it.get()
                if (delegate.canQuery()) return delegate.runningTasks(limit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                failures.add(e)
            }
        }
        if (delegates.isEmpty()) throw UnsupportedOperationException("No TaskList available to query.")
        if (failures.isEmpty()) throw SecurityException("No TaskList permitted to query.")
        throw IllegalStateException("Failed to query.").apply { failures.forEach { addSuppressed(it) } }
    }
}
