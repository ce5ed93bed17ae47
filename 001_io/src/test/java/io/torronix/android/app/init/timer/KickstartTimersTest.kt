package io.torronix.android.app.init.timer

import android.app.AlarmManager
import android.content.Context

import androidx.datastore.core.DataStoreFactory

import io.torronix.android.app.injection.ActionTimerModule
import io.torronix.android.app.injection.CcTimerModule
import io.torronix.android.control.timer.AlarmTimerExecutionScheduler
import io.torronix.android.control.timer.TimerSynchronizer

import java.io.File
import java.util.TimeZone

import javax.inject.Provider

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.DayOfWeek.WEDNESDAY
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

import sos.control.power.ApplicationRestarter
import sos.control.power.display.persistent.PersistentDisplayPower
import sos.control.power.display.persistent.ScreenState
import sos.control.power.reboot.display.DisplayRebooter
import sos.control.timer.Timer
import sos.control.timer.TimerEvent
import sos.control.timer.TimerManager
import sos.control.timer.action.Action
import sos.control.timer.action.ActionTimerImpl
import sos.control.timer.action.ActionTimerProcessor
import sos.control.timer.action.ActionTimerRule
import sos.control.timer.action.TestClock
import sos.control.timer.action.TimerTestApplication
import sos.extra.androidx.datastore.kotlinx.serialization.json.KotlinJsonSerializer

/** After a restart no alarm is left; the agenda schedules the kept rules again and starts the synchronizer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TimerTestApplication::class)
class KickstartTimersTest {

    private val app = RuntimeEnvironment.getApplication() as TimerTestApplication
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val zone = TimeZone.getDefault()
    private val prague = ZoneId.of("Europe/Prague")
    private val clock = TestClock(ZonedDateTime.of(2026, 12, 14, 10, 0, 0, 0, prague).toInstant())
    private lateinit var timer: ActionTimerImpl

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    private fun alarmAt(time: ZonedDateTime) = time.toInstant().toEpochMilli() + 1000

    private fun awaitAlarmAt(time: ZonedDateTime) {
        val end = System.currentTimeMillis() + 5_000
        while (alarms.peekNextScheduledAlarm()?.triggerAtTime != alarmAt(time) && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(alarmAt(time), alarms.peekNextScheduledAlarm()?.triggerAtTime)
    }

    @Test
    fun `the kept rules are scheduled again and time changes reach the timers`() = runBlocking {
        TimeZone.setDefault(TimeZone.getTimeZone(prague.id))
        val display = PersistentDisplayPower(DataStoreFactory.create(
            KotlinJsonSerializer(Json, ScreenState.serializer(), ScreenState.On),
            produceFile = { File(app.filesDir, "screenState.json") },
        ))
        val manager = TimerManager(
            clock,
            Provider { setOf(ActionTimerProcessor(timer)) },
            CcTimerModule.provideTimerExecutionScheduler(
                { CcTimerModule.DefaultTimerExecutionScheduler(AlarmTimerExecutionScheduler(app.getSystemService(AlarmManager::class.java)!!, app)) },
                { error("Not a Mobipintech device.") },
            ),
        )
        app.timers = manager
        timer = ActionTimerImpl(ActionTimerModule.DataStore(app), display, DisplayRebooter(display),
            object : ApplicationRestarter {
                override fun restartApplication(force: Boolean) = error("Not this action.")
            }, clock, manager)
        timer.set("uid-1", ActionTimerRule(Action.Reboot, LocalTime.of(3, 0), setOf(WEDNESDAY)))
        // The process restarts: its alarms are gone, the rule is kept.
        alarms.scheduledAlarms.forEach { app.getSystemService(AlarmManager::class.java)!!.cancel(it.operation!!) }
        assertNull(alarms.peekNextScheduledAlarm())

        val timers = Provider<Set<Timer<out TimerEvent>>> { setOf(timer) }
        val synchronizer = TimerSynchronizer(timers)
        KickstartTimers(timers, synchronizer).tryPerform()
        awaitAlarmAt(ZonedDateTime.of(2026, 12, 16, 3, 0, 0, 0, prague))

        val newYork = ZoneId.of("America/New_York")
        TimeZone.setDefault(TimeZone.getTimeZone(newYork.id))
        // The synchronizer the agenda started (it subscribes at once) passes the change on.
        delay(500)
        synchronizer.onTimeChanged()
        awaitAlarmAt(ZonedDateTime.of(2026, 12, 16, 3, 0, 0, 0, newYork))
    }
}
