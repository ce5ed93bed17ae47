package sos.extra.task

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod

/**
 * Removes tasks, any app's, from the device's recents, finishing their activities.
 */
@GenerateSwitching
interface TaskKiller {
    @CheckingMethod
    suspend fun canRemoveTasks(): Boolean

    @PerformingMethod
    suspend fun removeTask(taskId: Int)
}
