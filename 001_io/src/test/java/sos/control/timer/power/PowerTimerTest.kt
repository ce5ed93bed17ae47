package sos.control.timer.power

import android.app.AlarmManager
import android.media.AudioManager
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.RxSharedPreferencesPropertyFactory
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.SoftTimerManager
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.TimerVolumeController
import dagger.Lazy
import io.torronix.android.app.injection.AudioModule
import io.torronix.android.app.injection.CcNativePowerTimerModule
import io.torronix.android.app.injection.CcPowerModule
import io.torronix.android.app.injection.CcTimerModule
import io.torronix.android.control.timer.AlarmTimerExecutionScheduler
import io.torronix.android.control.timer.power.LegacyNativePowerTimerRulesMigration
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import sos.control.power.display.persistent.PersistentDisplayPower
import sos.control.power.display.persistent.ScreenState
import sos.control.timer.TimerManager
import sos.control.timer.action.TestClock
import sos.control.timer.power.benq.BenqPowerTimerExtension
import sos.control.timer.power.philips.PhilipsPowerTimerExtension
import sos.control.volume.android.AndroidVolumeManager
import sos.control.volume.create

@RunWith(RobolectricTestRunner::class)
class PowerTimerTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `a power timer slot switches the display off, then on with its volume`() = runBlocking {
        val zone = ZoneId.systemDefault()
        // Monday 14 December 2026, 12:00.
        val clock = TestClock(ZonedDateTime.of(2026, 12, 14, 12, 0, 0, 0, zone).toInstant())
        val alarms = app.getSystemService(AlarmManager::class.java)!!
        val audio = app.getSystemService(AudioManager::class.java)!!
        val screen = CcPowerModule.DataStore(app)
        val properties = RxSharedPreferencesPropertyFactory(app.getSharedPreferences("legacy", 0), MoshiJsonAdapters(JsonModule.Moshi()))
        lateinit var timer: PowerTimerImpl
        val manager = TimerManager(
            clock,
            Provider { setOf(PowerTimerProcessor(timer)) },
            CcTimerModule.DefaultTimerExecutionScheduler(AlarmTimerExecutionScheduler(alarms, app)),
        )
        timer = PowerTimerImpl(
            CcNativePowerTimerModule.DataStore(
                app,
                LegacyNativePowerTimerRulesMigration(Lazy { SoftTimerManager(properties) }, Lazy { TimerVolumeController(properties) }),
            ),
            PersistentDisplayPower(screen),
            AudioModule.VolumeManager(
                { error("Not Panasonic.") }, { error("Not Sharp.") }, { error("Not BenQ.") },
                { error("Not Philips.") }, { error("Not Vestel.") }, { AndroidVolumeManager(app, audio) },
            ),
            clock,
            manager,
            CcNativePowerTimerModule.PowerTimerExtension(
                object : BenqPowerTimerExtension.Factory {
                    override fun create(inputSource: Int) = error("Not BenQ.")
                },
                object : PhilipsPowerTimerExtension.Factory {
                    override fun create(powerOnDelayMinutes: Int) = error("Not Philips.")
                },
                { error("Not an XBH board.") },
            ),
        )

        timer[1] = PowerTimerRule(LocalTime.of(8, 0), LocalTime.of(18, 0), DayOfWeek.values().toSet(), 30)

        val evening = ZonedDateTime.of(2026, 12, 14, 18, 0, 0, 0, zone)
        assertEquals(evening.toInstant().toEpochMilli() + 1000, shadowOf(alarms).peekNextScheduledAlarm()!!.triggerAtTime)
        // What the timer receiver runs when the alarm fires.
        clock.now = evening.toInstant().plusSeconds(1)
        manager.executePendingEvents()
        assertEquals(ScreenState.Off(true), screen.data.first())

        val morning = ZonedDateTime.of(2026, 12, 15, 8, 0, 0, 0, zone)
        assertEquals(morning.toInstant().toEpochMilli() + 1000, shadowOf(alarms).peekNextScheduledAlarm()!!.triggerAtTime)
        clock.now = morning.toInstant().plusSeconds(1)
        manager.executePendingEvents()
        assertEquals(ScreenState.On, screen.data.first())
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        assertEquals(create(30, 100).toInt(max), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
