package sos.control.timer.action

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import com.sellenia.kiosk.mobile.android.core.time.platform.TimeChangedReceiver
import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.torronix.android.app.injection.ActionTimerModule
import io.torronix.android.app.injection.CcTimerModule
import io.torronix.android.control.timer.AlarmTimerExecutionScheduler
import io.torronix.android.control.timer.TimerReceiver
import io.torronix.android.control.timer.TimerReceiver_MembersInjector
import io.torronix.android.control.timer.TimerSynchronizer
import java.io.File
import java.util.TimeZone
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.Clock
import org.threeten.bp.DayOfWeek.WEDNESDAY
import org.threeten.bp.Instant
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import sos.cc.notifier.time.TimeNotifier
import sos.control.power.ApplicationRestarter
import sos.control.power.display.persistent.PersistentDisplayPower
import sos.control.power.display.persistent.ScreenState
import sos.control.power.reboot.display.DisplayRebooter
import sos.control.timer.Timer
import sos.control.timer.TimerEvent
import sos.control.timer.TimerExecutor
import sos.control.timer.TimerManager
import sos.extra.androidx.datastore.kotlinx.serialization.json.KotlinJsonSerializer

/** Stands in for the app's injector (the start issue's component) for the timer receiver. */
class TimerTestApplication : Application(), HasAndroidInjector {
    lateinit var timers: TimerExecutor

    override fun androidInjector() = AndroidInjector<Any> { TimerReceiver_MembersInjector.injectTimers(it as TimerReceiver, timers) }
}

/** A clock the test moves. */
class TestClock(var now: Instant, private val zone: ZoneId = ZoneId.systemDefault()) : Clock() {
    override fun getZone(): ZoneId = zone
    override fun withZone(zone: ZoneId): Clock = TestClock(now, zone)
    override fun instant(): Instant = now
}

@RunWith(RobolectricTestRunner::class)
@Config(application = TimerTestApplication::class)
class ActionTimerTest {

    private val app = RuntimeEnvironment.getApplication() as TimerTestApplication
    private val alarms = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    private val prague = ZoneId.of("Europe/Prague")

    // Monday 14 December 2026, 10:00.
    private val clock = TestClock(ZonedDateTime.of(2026, 12, 14, 10, 0, 0, 0, prague).toInstant())
    private val screen = DataStoreFactory.create(
        KotlinJsonSerializer(Json, ScreenState.serializer(), ScreenState.On),
        produceFile = { File(app.filesDir, "screenState.json") },
    )
    private val display = PersistentDisplayPower(screen)
    private lateinit var timer: ActionTimerImpl
    private val manager = TimerManager(
        clock,
        Provider { setOf(ActionTimerProcessor(timer)) },
        CcTimerModule.provideTimerExecutionScheduler(
            { CcTimerModule.DefaultTimerExecutionScheduler(AlarmTimerExecutionScheduler(alarms, app)) },
            { error("Not a Mobipintech device.") },
        ),
    )

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone(prague.id))
        app.timers = manager
        timer = ActionTimerImpl(
            ActionTimerModule.DataStore(app),
            display,
            DisplayRebooter(display),
            object : ApplicationRestarter {
                override fun restartApplication(force: Boolean) = error("Not this action.")
            },
            clock,
            manager,
        )
    }

    private fun alarmAt(time: ZonedDateTime) = time.toInstant().toEpochMilli() + 1000

    private fun awaitAlarmAt(time: ZonedDateTime) {
        val end = System.currentTimeMillis() + 5_000
        while (shadowOf(alarms).peekNextScheduledAlarm()?.triggerAtTime != alarmAt(time) && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(alarmAt(time), shadowOf(alarms).peekNextScheduledAlarm()?.triggerAtTime)
    }

    @Test
    fun `a weekly action schedules its alarm and, fired, performs the action`() = runBlocking {
        timer.set("uid-1", ActionTimerRule(Action.DisplayOff, LocalTime.of(22, 30), setOf(WEDNESDAY)))

        // Wednesday 22:30, plus the executor's delay of a second.
        val due = ZonedDateTime.of(2026, 12, 16, 22, 30, 0, 0, prague)
        val alarm = shadowOf(alarms).peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(alarmAt(due), alarm.triggerAtTime)
        assertEquals(TimerReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        clock.now = due.toInstant().plusSeconds(1)
        shadowOf(alarms).fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()

        withTimeout(5_000) { screen.data.first { it is ScreenState.Off } }
        // The next Wednesday follows.
        awaitAlarmAt(due.plusWeeks(1))
    }

    @Test
    fun `a time zone change moves the pending action to the new zone's wall time`() = runBlocking {
        timer.set("uid-1", ActionTimerRule(Action.Reboot, LocalTime.of(3, 0), setOf(WEDNESDAY)))
        val synchronizer = TimerSynchronizer { setOf<Timer<out TimerEvent>>(timer) }
        val job = synchronizer.start(this)
        // Lets the synchronizer subscribe first, as it does at start-up.
        delay(500)

        val newYork = ZoneId.of("America/New_York")
        TimeZone.setDefault(TimeZone.getTimeZone(newYork.id))
        // The TIMEZONE_CHANGED broadcast as the app's receiver gets it.
        TimeChangedReceiver(Provider { synchronizer }, object : TimeNotifier {
            override fun notifyCurrentTime() {}
        }).onReceive(app, Intent(Intent.ACTION_TIMEZONE_CHANGED))

        awaitAlarmAt(ZonedDateTime.of(2026, 12, 16, 3, 0, 0, 0, newYork))
        job.cancel()
    }
}
