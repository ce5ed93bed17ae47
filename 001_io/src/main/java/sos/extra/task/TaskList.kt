package sos.extra.task

import android.app.ActivityManager
import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod

/**
 * Lists the device's running tasks, every app's, most recent first.
 */
@GenerateSwitching
interface TaskList {
    @CheckingMethod
    suspend fun canQuery(): Boolean

    /**
     * @return at most [limit] running tasks, the one on top first.
     */
    @PerformingMethod
    suspend fun runningTasks(limit: Int): List<ActivityManager.RunningTaskInfo>
}
