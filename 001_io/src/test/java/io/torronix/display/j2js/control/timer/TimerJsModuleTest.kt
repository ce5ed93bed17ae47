package io.torronix.display.j2js.control.timer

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
import io.torronix.display.j2js.PluginMethodAdapterFactory
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import sos.control.power.display.persistent.PersistentDisplayPower
import sos.control.timer.TimerManager
import sos.control.timer.action.TestClock
import sos.control.timer.power.PowerTimerImpl
import sos.control.timer.power.PowerTimerProcessor
import sos.control.timer.power.benq.BenqPowerTimerExtension
import sos.control.timer.power.philips.PhilipsPowerTimerExtension
import sos.control.volume.android.AndroidVolumeManager

/** B17: the page's legacy timer slots go into the power timer, which schedules the display's alarm, and read back. */
@RunWith(RobolectricTestRunner::class)
class TimerJsModuleTest {

    private val app = RuntimeEnvironment.getApplication()
    private val zone = ZoneId.systemDefault()
    // Monday 14 December 2026, 12:00.
    private val clock = TestClock(ZonedDateTime.of(2026, 12, 14, 12, 0, 0, 0, zone).toInstant())
    private val alarms = app.getSystemService(AlarmManager::class.java)!!
    private val properties = RxSharedPreferencesPropertyFactory(app.getSharedPreferences("legacy", 0), MoshiJsonAdapters(JsonModule.Moshi()))
    private val store = CcNativePowerTimerModule.DataStore(
        app,
        LegacyNativePowerTimerRulesMigration(Lazy { SoftTimerManager(properties) }, Lazy { TimerVolumeController(properties) }),
    )
    private lateinit var timer: PowerTimerImpl
    private val manager = TimerManager(
        clock,
        Provider { setOf(PowerTimerProcessor(timer)) },
        CcTimerModule.DefaultTimerExecutionScheduler(AlarmTimerExecutionScheduler(alarms, app)),
    )
    private val factory = PluginMethodAdapterFactory(MoshiJsonAdapters(JsonModule.MoshiForJ2Js(JsonModule.Moshi())))
        .apply { dispatcher = Dispatchers.Unconfined }
    private val set by lazy {
        timer = PowerTimerImpl(
            store,
            PersistentDisplayPower(CcPowerModule.DataStore(app)),
            AudioModule.VolumeManager(
                { error("Not Panasonic.") }, { error("Not Sharp.") }, { error("Not BenQ.") },
                { error("Not Philips.") }, { error("Not Vestel.") }, { AndroidVolumeManager(app, app.getSystemService(AudioManager::class.java)!!) },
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
        TimerJsModule_ProvideSetTimerMethodFactory.provideSetTimerMethod(timer, factory)
    }
    private val get = TimerJsModule_ProvideGetTimersMethodFactory.provideGetTimersMethod(store, factory)

    @Test
    fun `the page sets a timer slot, the display's off alarm is scheduled and the page reads the slot back`() = runBlocking {
        val slot = """{"timerType":"TIMER2","timeOn":"08:00","timeOff":"18:00","weekdays":["mon","tue"],"volume":30}"""

        assertEquals("null", set(slot))

        val evening = ZonedDateTime.of(2026, 12, 14, 18, 0, 0, 0, zone)
        assertEquals(evening.toInstant().toEpochMilli() + 1000, shadowOf(alarms).peekNextScheduledAlarm()!!.triggerAtTime)
        assertEquals("[$slot]", get(""))

        // Without either time the slot is cleared.
        set("""{"timerType":"TIMER2","weekdays":[],"volume":0}""")
        assertEquals("[]", get(""))
        assertNull(shadowOf(alarms).peekNextScheduledAlarm())
    }

    @Test
    fun `a day the page doesn't know is refused and no slot is set`() = runBlocking {
        assertThrows(IllegalArgumentException::class.java) {
            runBlocking { set("""{"timerType":"TIMER1","timeOn":"08:00","weekdays":["monday"],"volume":30}""") }
        }

        assertEquals("[]", get(""))
    }
}
