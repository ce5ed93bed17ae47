package io.torronix.display.j2js.control.brightness

import android.Manifest
import android.app.AlarmManager
import android.provider.Settings
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.RxSharedPreferencesPropertyFactory
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.screen.application.BrightnessSettingsStorage
import dagger.Lazy
import io.torronix.android.app.injection.CcBrightnessTimerModule
import io.torronix.android.app.injection.CcTimerModule
import io.torronix.android.control.timer.AlarmTimerExecutionScheduler
import io.torronix.android.control.timer.brightness.LegacyBrightnessTimerRulesMigration
import io.torronix.display.j2js.PluginMethodAdapterFactory
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import sos.control.brightness.android.AndroidBrightnessManager2
import sos.control.brightness.relay.RelayBrightnessManager
import sos.control.timer.TimerManager
import sos.control.timer.action.TestClock
import sos.control.timer.brightness.BrightnessTimerImpl
import sos.control.timer.brightness.BrightnessTimerProcessor
import sos.extra.settings.CompositeSettings
import sos.extra.settings.SettingsWriterFactory
import sos.extra.settings.android.AndroidSettingsReader
import sos.extra.settings.android.AndroidSettingsWriter
import sos.extra.settings.android.Namespaces

/** B47: the page's two brightness periods go through the brightness timer to the screen setting, and read back. */
@RunWith(RobolectricTestRunner::class)
class BrightnessJsModuleTest {

    private val app = RuntimeEnvironment.getApplication()
    private val resolver = app.contentResolver
    // Monday 14 December 2026, 12:00.
    private val clock = TestClock(ZonedDateTime.of(2026, 12, 14, 12, 0, 0, 0, ZoneId.systemDefault()).toInstant())
    private val manager = AndroidBrightnessManager2(
        CompositeSettings(
            AndroidSettingsReader(resolver, Namespaces.SYSTEM),
            SettingsWriterFactory.switching(listOf(Provider { AndroidSettingsWriter(app, resolver, Namespaces.SYSTEM) })),
        ),
        RelayBrightnessManager(),
    )
    private val properties = RxSharedPreferencesPropertyFactory(app.getSharedPreferences("legacy", 0), MoshiJsonAdapters(JsonModule.Moshi()))
    private val store = CcBrightnessTimerModule.DataStore(app, LegacyBrightnessTimerRulesMigration(Lazy { BrightnessSettingsStorage(properties) }))
    private lateinit var timer: BrightnessTimerImpl
    private val timers = TimerManager(
        clock,
        Provider { setOf(BrightnessTimerProcessor(timer)) },
        CcTimerModule.DefaultTimerExecutionScheduler(AlarmTimerExecutionScheduler(app.getSystemService(AlarmManager::class.java)!!, app)),
    )
    private val factory = PluginMethodAdapterFactory(MoshiJsonAdapters(JsonModule.MoshiForJ2Js(JsonModule.Moshi())))
        .apply { dispatcher = Dispatchers.Unconfined }
    private val set by lazy {
        timer = BrightnessTimerImpl(store, manager, clock, timers)
        BrightnessJsModule_ProvideScreenSetBrightnessMethodFactory.provideScreenSetBrightnessMethod(timer, factory)
    }

    @Test
    fun `the page sets two brightness periods, the screen takes the current one and the page reads them back`() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        val settings = """{"timeFrom1":"07:00","brightness1":0.8,"timeFrom2":"19:00","brightness2":0.2}"""

        assertEquals("null", set(settings))

        assertEquals(204, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS))
        assertEquals(settings, BrightnessJsModule_ProvideScreenGetBrightnessMethodFactory.provideScreenGetBrightnessMethod(store, manager, factory)(""))
    }

    @Test
    fun `a level above the full range is refused and the screen keeps its brightness`() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 100)

        assertThrows(IllegalArgumentException::class.java) {
            runBlocking { set("""{"timeFrom1":"07:00","brightness1":1.5,"timeFrom2":"19:00","brightness2":0.2}""") }
        }

        assertEquals(100, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS))
    }
}
