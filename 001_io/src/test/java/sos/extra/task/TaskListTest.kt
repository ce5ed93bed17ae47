package sos.extra.task

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.extra.cmd.runtime.Cmd
import sos.extra.task.android.AndroidTaskList
import sos.extra.task.root.RootTaskList
import sos.extra.toolkit.Toolkit

/**
 * The task list is asked of the first implementation able to answer: root first, where the
 * module puts it, then the platform.
 */
@RunWith(RobolectricTestRunner::class)
class TaskListTest {

    private val context = RuntimeEnvironment.getApplication()
    private val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    private val tasks = TaskLists.switching(
        Provider { RootTaskList(Toolkit(Cmd.Factory(context).create())) },
        Provider { AndroidTaskList(activityManager) },
    )

    private fun task(packageName: String) = ActivityManager.RunningTaskInfo().apply {
        topActivity = ComponentName(packageName, "$packageName.Main")
    }

    @Test
    fun `without root the platform's list tells which package is on top`() {
        shadowOf(activityManager).setTasks(listOf(task("com.example.other"), task(context.packageName)))
        assertEquals(false, runBlocking { tasks.isPackageOnTop(context.packageName) })

        shadowOf(activityManager).setTasks(listOf(task(context.packageName)))
        assertEquals(true, runBlocking { tasks.isPackageOnTop(context.packageName) })
    }

    @Test
    fun `with no implementation able to list, whether the package is on top is unknown`() {
        val rootOnly = TaskLists.switching(Provider { RootTaskList(Toolkit(Cmd.Factory(context).create())) })
        assertEquals(null, runBlocking { rootOnly.isPackageOnTop(context.packageName) })
    }
}
