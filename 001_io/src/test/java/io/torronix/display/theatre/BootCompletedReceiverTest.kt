package io.torronix.display.theatre

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.sellenia.kiosk.mobile.android.webview.activity.LauncherActivity
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sos.extra.task.android.AndroidTaskList

@RunWith(RobolectricTestRunner::class)
@Config(application = BootCompletedReceiverTest.InjectingApplication::class)
class BootCompletedReceiverTest {

    /** Injects the receiver as its subcomponent does: the platform's task list. */
    class InjectingApplication : Application(), HasAndroidInjector {
        override fun androidInjector() = AndroidInjector<Any> {
            BootCompletedReceiver_MembersInjector.injectTasks(it as BootCompletedReceiver, AndroidTaskList(getSystemService(ActivityManager::class.java)!!))
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun bootWithOnTop(packageName: String): Intent? {
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            topActivity = ComponentName(packageName, "$packageName.Main")
        }))
        BootCompletedReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        Thread.sleep(500)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun `after boot the kiosk is started when another app came up on top, and left alone when it is on top`() {
        assertNull(bootWithOnTop(app.packageName))
        assertEquals(LauncherActivity::class.java.name, bootWithOnTop("com.example.launcher")!!.component!!.className)
    }
}
