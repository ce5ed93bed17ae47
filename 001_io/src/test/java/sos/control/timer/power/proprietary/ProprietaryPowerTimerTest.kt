package sos.control.timer.power.proprietary

import android.app.AlarmManager
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.RxSharedPreferencesPropertyFactory
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.SoftTimerManager
import com.sellenia.kiosk.mobile.android.core.feature.timer.injection.TimerModule
import dagger.Lazy
import io.torronix.android.app.injection.CcProprietaryPowerTimerModule
import io.torronix.android.app.injection.CcTimerModule
import io.torronix.android.control.timer.AlarmTimerExecutionScheduler
import io.torronix.android.control.timer.power.proprietary.LegacyProprietaryPowerTimerRulesMigration
import io.torronix.android.control.timer.power.proprietary.SosProprietaryPowerTimerExtension
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import sos.control.power.content.InMemoryContentPower
import sos.control.power.display.persistent.PersistentDisplayPower
import sos.control.power.display.persistent.ScreenState
import sos.control.timer.TimerManager
import sos.control.timer.action.TestClock
import sos.extra.androidx.datastore.kotlinx.serialization.json.KotlinJsonSerializer
import androidx.datastore.core.DataStoreFactory

@RunWith(RobolectricTestRunner::class)
class ProprietaryPowerTimerTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `a proprietary slot switches display and content power off and back on`() = runBlocking {
        val zone = ZoneId.systemDefault()
        // Monday 14 December 2026, 19:00: after the slot's off time.
        val clock = TestClock(ZonedDateTime.of(2026, 12, 14, 19, 0, 0, 0, zone).toInstant())
        val screen = DataStoreFactory.create(
            KotlinJsonSerializer(Json, ScreenState.serializer(), ScreenState.On),
            produceFile = { File(app.filesDir, "screenState.json") },
        )
        val display = PersistentDisplayPower(screen)
        val content = TimerModule.provideContentPowerManager(
            { InMemoryContentPower() },
            { error("Not a TPV TV.") },
            { error("Not an XBH board.") },
        )
        val alarms = app.getSystemService(AlarmManager::class.java)!!
        lateinit var timer: ProprietaryPowerTimerImpl
        val manager = TimerManager(
            clock,
            Provider { setOf(ProprietaryPowerTimerProcessor(timer)) },
            CcTimerModule.DefaultTimerExecutionScheduler(AlarmTimerExecutionScheduler(alarms, app)),
        )
        val legacy = SoftTimerManager(RxSharedPreferencesPropertyFactory(app.getSharedPreferences("legacy", 0), MoshiJsonAdapters(JsonModule.MoshiForJ2Js(JsonModule.Moshi()))))
        timer = ProprietaryPowerTimerImpl(
            CcProprietaryPowerTimerModule.DataStore(app, LegacyProprietaryPowerTimerRulesMigration(Lazy { legacy })),
            display,
            clock,
            manager,
            SosProprietaryPowerTimerExtension(content),
        )

        timer[1] = ProprietaryPowerTimerRule(LocalTime.of(8, 0), LocalTime.of(18, 0), DayOfWeek.values().toSet())

        assertFalse(display.isScreenOn())
        assertFalse(content.contentOnFlow().first())
        val morning = ZonedDateTime.of(2026, 12, 15, 8, 0, 0, 0, zone).toInstant()
        assertEquals(morning.toEpochMilli() + 1000, shadowOf(alarms).peekNextScheduledAlarm()!!.triggerAtTime)

        // What the timer receiver runs when the alarm fires.
        clock.now = morning
        manager.executePendingEvents()

        assertTrue(display.isScreenOn())
        assertTrue(content.contentOnFlow().first())
    }
}
