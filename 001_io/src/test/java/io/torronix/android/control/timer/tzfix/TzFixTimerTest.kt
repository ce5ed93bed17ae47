package io.torronix.android.control.timer.tzfix

import android.app.AlarmManager
import com.sellenia.kiosk.mobile.android.core.time.injection.ClockModule
import io.torronix.android.app.injection.CcTimerModule
import io.torronix.android.control.timer.AlarmTimerExecutionScheduler
import java.util.TimeZone
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import sos.control.time.android.AndroidTimeManager
import sos.control.timer.TimerManager

@RunWith(RobolectricTestRunner::class)
class TzFixTimerTest {

    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    @Test
    fun `the zone fix is queued for the zone's next transition`() = runBlocking {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Prague"))
        val app = RuntimeEnvironment.getApplication()
        val alarms = app.getSystemService(AlarmManager::class.java)!!
        val clock = ClockModule.Clock()
        lateinit var timer: TzFixTimer
        val manager = TimerManager(
            ClockModule.ThreeTenBpClock(clock),
            Provider { setOf(TzFixTimerProcessor(timer)) },
            CcTimerModule.DefaultTimerExecutionScheduler(AlarmTimerExecutionScheduler(alarms, app)),
        )
        timer = TzFixTimer(AndroidTimeManager(app, alarms), clock, manager)

        timer.onStart()

        val next = ZoneId.of("Europe/Prague").rules.nextTransition(Instant.now()).instant
        assertEquals(next.toEpochMilli() + 1000, shadowOf(alarms).peekNextScheduledAlarm()!!.triggerAtTime)
    }
}
