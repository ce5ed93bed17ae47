package io.torronix.android.control.timer.power

import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.RxSharedPreferencesPropertyFactory
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.SoftTimerManager
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.SoftTimerManager_MembersInjector
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.TimerEvent
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.TimerVolumeController
import dagger.Lazy
import io.torronix.android.app.injection.CcNativePowerTimerModule
import io.torronix.display.j2js.control.timer.TimerRepeats
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import sos.control.timer.power.PowerTimerRule

@RunWith(RobolectricTestRunner::class)
class LegacyNativePowerTimerRulesMigrationTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `the old single timer and its repeats become power timer slot 1`() = runBlocking {
        val zone = ZoneId.of("Europe/Prague")
        val properties = RxSharedPreferencesPropertyFactory(app.getSharedPreferences("legacy", 0), MoshiJsonAdapters(JsonModule.MoshiForJ2Js(JsonModule.Moshi())))
        // What the first timer storage left: one on and one off event, repeated every day.
        val old = SoftTimerManager(zone, properties)
        old.eventsTransaction {
            it += TimerEvent(null, TimerEvent.Kind.POWER_ON, ZonedDateTime.of(2020, 1, 1, 7, 30, 0, 0, zone).toInstant())
            it += TimerEvent(null, TimerEvent.Kind.POWER_OFF, ZonedDateTime.of(2020, 1, 1, 19, 0, 0, 0, zone).toInstant())
        }
        properties.createProperty("timerOnRepeats", TimerRepeats.NEVER, TimerRepeats::class.java).set(TimerRepeats.EVERYDAY)

        val legacy = SoftTimerManager(zone, properties)
        SoftTimerManager_MembersInjector.injectInit(legacy)
        val store = CcNativePowerTimerModule.DataStore(
            app,
            LegacyNativePowerTimerRulesMigration(Lazy { legacy }, Lazy { TimerVolumeController(properties) }),
        )

        val slot = PowerTimerRule(LocalTime.of(7, 30), LocalTime.of(19, 0), TimerRepeats.EVERYDAY.days, 100)
        assertEquals(mapOf(1 to slot), store.data.first())
        // The old storage is cleared once carried over.
        assertNull(legacy.getOnTime("TIMER1"))
    }
}
