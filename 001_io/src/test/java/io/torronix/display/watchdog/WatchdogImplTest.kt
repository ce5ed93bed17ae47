package io.torronix.display.watchdog

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Application
import android.content.ComponentName
import com.sellenia.kiosk.mobile.android.webview.activity.LauncherActivity
import android.os.Looper
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_DataStoreFactory
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sos.control.kiosk.DataStoreKioskManager
import sos.control.kiosk.KioskManagerImpl
import sos.extra.task.android.AndroidTaskList

@RunWith(RobolectricTestRunner::class)
@Config(application = WatchdogImplTest.InjectingApplication::class)
class WatchdogImplTest {

    /** Injects the alarm's receiver as its subcomponent does, with the main process's watchdog. */
    class InjectingApplication : Application(), HasAndroidInjector {
        val kiosk by lazy { KioskManagerImpl(DataStoreKioskManager(KioskModule_Companion_DataStoreFactory.DataStore(this)), emptySet()) }
        val watchdog by lazy {
            WatchdogImpl(this, AlarmManagerWatchdogScheduler(this, getSystemService(AlarmManager::class.java)!!), kiosk,
                AndroidTaskList(getSystemService(ActivityManager::class.java)!!))
        }

        override fun androidInjector() = AndroidInjector<Any> {
            WatchdogBroadcastReceiver_MembersInjector.injectWatchdog(it as WatchdogBroadcastReceiver, watchdog)
        }
    }

    private val app = RuntimeEnvironment.getApplication() as InjectingApplication
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val launcher = ComponentName(app, LauncherActivity::class.java)

    /**
     * Lets [minutes] pass and hands the alarm that was set to its receiver (Robolectric delivers no explicit
     * broadcast to a manifest receiver without an intent filter).
     */
    private fun fireAlarmAfter(minutes: Long) {
        val due = shadowOf(alarms.peekNextScheduledAlarm()!!.operation).savedIntent
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))
        WatchdogBroadcastReceiver().onReceive(app, due)
    }

    @Test
    fun `in kiosk mode a silent UI is started again when the alarm fires, a pinging one is left alone`() {
        runBlocking { app.kiosk.setKioskModeEnabled(true) }
        app.watchdog.onWatchdog()
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarms.peekNextScheduledAlarm()!!.type)

        fireAlarmAfter(1)
        app.watchdog.ping()
        fireAlarmAfter(1)
        assertNull(shadowOf(app).nextStartedActivity)

        fireAlarmAfter(3)
        assertEquals(launcher, shadowOf(app).nextStartedActivity.component)
    }

    @Test
    fun `out of kiosk mode nothing is restarted, and a cancelled watchdog sets no alarm`() {
        runBlocking { app.kiosk.setKioskModeEnabled(false) }
        app.watchdog.onWatchdog()
        fireAlarmAfter(10)
        assertNull(shadowOf(app).nextStartedActivity)
        app.watchdog.cancel()
        assertNull(alarms.peekNextScheduledAlarm())
    }
}
