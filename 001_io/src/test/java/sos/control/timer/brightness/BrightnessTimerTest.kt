package sos.control.timer.brightness

import android.Manifest
import android.app.AlarmManager
import android.provider.Settings.System.SCREEN_BRIGHTNESS
import androidx.datastore.dataStoreFile
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.RxSharedPreferencesPropertyFactory
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.screen.application.BrightnessSettingsStorage
import dagger.Lazy
import io.torronix.android.app.injection.CcBrightnessTimerModule
import io.torronix.android.app.injection.CcTimerModule
import io.torronix.android.control.timer.AlarmTimerExecutionScheduler
import io.torronix.android.control.timer.brightness.LegacyBrightnessTimerRulesMigration
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import sos.control.brightness.android.AndroidBrightnessManager2
import sos.control.brightness.relay.RelayBrightnessManager
import sos.control.timer.TimerManager
import sos.control.timer.action.TestClock
import sos.extra.settings.CompositeSettings
import sos.extra.settings.SettingsWriterFactory
import sos.extra.settings.android.AndroidSettingsReader
import sos.extra.settings.android.AndroidSettingsWriter
import sos.extra.settings.android.Namespaces
import android.provider.Settings as AndroidSettings

@RunWith(RobolectricTestRunner::class)
class BrightnessTimerTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `the brightness schedule applies the level of the period it is in`() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        val zone = ZoneId.systemDefault()
        // Monday 14 December 2026, 12:00.
        val clock = TestClock(ZonedDateTime.of(2026, 12, 14, 12, 0, 0, 0, zone).toInstant())
        val alarms = app.getSystemService(AlarmManager::class.java)!!
        val resolver = app.contentResolver
        val settings = CompositeSettings(
            AndroidSettingsReader(resolver, Namespaces.SYSTEM),
            SettingsWriterFactory.switching(listOf(Provider { AndroidSettingsWriter(app, resolver, Namespaces.SYSTEM) })),
        )
        val properties = RxSharedPreferencesPropertyFactory(app.getSharedPreferences("legacy", 0), MoshiJsonAdapters(JsonModule.Moshi()))
        lateinit var timer: BrightnessTimerImpl
        val manager = TimerManager(
            clock,
            Provider { setOf(BrightnessTimerProcessor(timer)) },
            CcTimerModule.DefaultTimerExecutionScheduler(AlarmTimerExecutionScheduler(alarms, app)),
        )
        timer = BrightnessTimerImpl(
            CcBrightnessTimerModule.DataStore(app, LegacyBrightnessTimerRulesMigration(Lazy { BrightnessSettingsStorage(properties) })),
            AndroidBrightnessManager2(settings, RelayBrightnessManager()),
            clock,
            manager,
        )

        timer.set(BrightnessTimerRules.build(LocalTime.of(7, 0), 80, LocalTime.of(19, 0), 20))

        assertEquals(204, AndroidSettings.System.getInt(resolver, SCREEN_BRIGHTNESS))
        val evening = ZonedDateTime.of(2026, 12, 14, 19, 0, 0, 0, zone)
        assertEquals(evening.toInstant().toEpochMilli() + 1000, shadowOf(alarms).peekNextScheduledAlarm()!!.triggerAtTime)

        // What the timer receiver runs when the alarm fires.
        clock.now = evening.toInstant().plusSeconds(1)
        manager.executePendingEvents()
        assertEquals(51, AndroidSettings.System.getInt(resolver, SCREEN_BRIGHTNESS))
        val morning = ZonedDateTime.of(2026, 12, 15, 7, 0, 0, 0, zone)
        assertEquals(morning.toInstant().toEpochMilli() + 1000, shadowOf(alarms).peekNextScheduledAlarm()!!.triggerAtTime)
    }
}
