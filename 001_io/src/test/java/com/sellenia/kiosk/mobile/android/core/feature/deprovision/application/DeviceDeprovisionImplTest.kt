package com.sellenia.kiosk.mobile.android.core.feature.deprovision.application

import android.Manifest
import android.app.AlarmManager
import android.media.AudioManager
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.RxSharedPreferencesPropertyFactory
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.demo.application.DemoModeController
import com.sellenia.kiosk.mobile.android.core.feature.demo.injection.DemoModeModule_Companion_ExternalDuidFileFactory
import com.sellenia.kiosk.mobile.android.core.feature.demo.injection.DemoModeModule_Companion_PropertyFactoryFactory
import com.sellenia.kiosk.mobile.android.core.feature.demo.injection.DemoModeModule_Companion_SharedPreferencesFactory
import com.sellenia.kiosk.mobile.android.core.feature.deprovision.platform.DeprovisionActivity
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_DataStoreFactory
import com.sellenia.kiosk.mobile.android.core.feature.power.platform.ApplicationRestarterImpl
import com.sellenia.kiosk.mobile.android.core.feature.screen.application.BrightnessSettingsStorage
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.SoftTimerManager
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.TimerVolumeController
import dagger.Lazy
import io.torronix.android.app.injection.ActionTimerModule
import io.torronix.android.app.injection.AudioModule
import io.torronix.android.app.injection.CcBrightnessTimerModule
import io.torronix.android.app.injection.CcNativePowerTimerModule
import io.torronix.android.app.injection.CcPowerModule
import io.torronix.android.app.injection.CcTimerModule
import io.torronix.android.app.injection.LedModule_LedControllerFactory
import io.torronix.android.app.injection.PlatformSocketModule_Companion_ProvideSharedPreferencesForAuthStorageFactory
import io.torronix.android.app.injection.PolicyModule_Companion_PolicyManagerStoreFactory
import io.torronix.android.control.pin.FrontDisplayPinStore
import io.torronix.android.control.pin.PinModule
import io.torronix.android.control.timer.AlarmTimerExecutionScheduler
import io.torronix.android.control.timer.brightness.LegacyBrightnessTimerRulesMigration
import io.torronix.android.control.timer.power.LegacyNativePowerTimerRulesMigration
import io.torronix.android.feature.wifi.injection.WifiModule_Companion_SosWifiManagerImplFactory
import io.torronix.android.socket.SocketAuthStorageImpl
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import sos.assignment.DisplayName
import sos.cc.action.device.PerformDeviceDeprovision
import sos.platform.socket.handler.SocketFixture
import sos.assignment.EphemeralDeviceAssignment
import sos.assignment.Verification
import sos.control.brightness.android.AndroidBrightnessManager2
import sos.control.brightness.relay.RelayBrightnessManager
import sos.control.kiosk.DataStoreKioskManager
import sos.control.kiosk.KioskManagerImpl
import sos.control.power.display.persistent.PersistentDisplayPower
import sos.control.power.reboot.display.DisplayRebooter
import sos.control.timer.TimerManager
import sos.control.timer.action.Action
import sos.control.timer.action.ActionTimerImpl
import sos.control.timer.action.ActionTimerProcessor
import sos.control.timer.action.ActionTimerRule
import sos.control.timer.action.TestClock
import sos.control.timer.action.TimerTestApplication
import sos.control.timer.brightness.BrightnessTimerImpl
import sos.control.timer.brightness.BrightnessTimerProcessor
import sos.control.timer.power.PowerTimerImpl
import sos.control.timer.power.PowerTimerProcessor
import sos.control.timer.power.benq.BenqPowerTimerExtension
import sos.control.timer.power.philips.PhilipsPowerTimerExtension
import sos.control.volume.android.AndroidVolumeManager
import sos.control.volume.create
import sos.extra.settings.CompositeSettings
import sos.extra.settings.SettingsWriterFactory
import sos.extra.settings.android.AndroidSettingsReader
import sos.extra.settings.android.AndroidSettingsWriter
import sos.extra.settings.android.Namespaces
import sos.extra.webview.localstorage.LocalStorage
import sos.policy.Enforcer
import sos.policy.PolicyId
import sos.policy.dagger.DaggerPolicyRegistry
import sos.policy.kiosk.KioskEnforcer
import sos.policy.manager.PolicyManagerImpl
import sos.policy.manager.PolicyRules

/** C19/E59: the server's deprovision command over the socket, as the component joins DeviceDeprovisionImpl, returns the device to unassigned. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TimerTestApplication::class)
class DeviceDeprovisionImplTest {

    private val app = RuntimeEnvironment.getApplication() as TimerTestApplication
    private val fixture = SocketFixture(app)

    @After
    fun tearDown() = fixture.close()

    @Test
    fun `deprovisioning clears the assignment, timers, kiosk mode, PIN, session and policies, then opens the deprovision screen`() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        val clock = TestClock(ZonedDateTime.of(2026, 12, 14, 12, 0, 0, 0, ZoneId.systemDefault()).toInstant())
        val alarms = app.getSystemService(AlarmManager::class.java)!!
        val audio = app.getSystemService(AudioManager::class.java)!!
        val resolver = app.contentResolver
        val json = MoshiJsonAdapters(JsonModule.Moshi())
        val properties = RxSharedPreferencesPropertyFactory(app.getSharedPreferences("legacy", 0), json)
        val display = PersistentDisplayPower(CcPowerModule.DataStore(app))
        val volume = AudioModule.VolumeManager(
            { error("Not Panasonic.") }, { error("Not Sharp.") }, { error("Not BenQ.") },
            { error("Not Philips.") }, { error("Not Vestel.") }, { AndroidVolumeManager(app, audio) },
        )
        val brightness = AndroidBrightnessManager2(CompositeSettings(
            AndroidSettingsReader(resolver, Namespaces.SYSTEM),
            SettingsWriterFactory.switching(listOf(Provider { AndroidSettingsWriter(app, resolver, Namespaces.SYSTEM) })),
        ), RelayBrightnessManager())
        lateinit var actions: ActionTimerImpl
        lateinit var powers: PowerTimerImpl
        lateinit var brightnesses: BrightnessTimerImpl
        val manager = TimerManager(
            clock,
            Provider { setOf(ActionTimerProcessor(actions), PowerTimerProcessor(powers), BrightnessTimerProcessor(brightnesses)) },
            CcTimerModule.DefaultTimerExecutionScheduler(AlarmTimerExecutionScheduler(alarms, app)),
        )
        app.timers = manager
        actions = ActionTimerImpl(ActionTimerModule.DataStore(app), display, DisplayRebooter(display), ApplicationRestarterImpl(app), clock, manager)
        powers = PowerTimerImpl(
            CcNativePowerTimerModule.DataStore(app, LegacyNativePowerTimerRulesMigration(Lazy { SoftTimerManager(properties) }, Lazy { TimerVolumeController(properties) })),
            display, volume, clock, manager,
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
        brightnesses = BrightnessTimerImpl(
            CcBrightnessTimerModule.DataStore(app, LegacyBrightnessTimerRulesMigration(Lazy { BrightnessSettingsStorage(properties) })),
            brightness, clock, manager,
        )
        val kiosk = KioskManagerImpl(DataStoreKioskManager(KioskModule_Companion_DataStoreFactory.DataStore(app)), emptySet())
        val pageStorage = object : LocalStorage {
            val items = mutableMapOf<String, String>()
            override suspend fun getItem(key: String) = items[key]
            override suspend fun setItem(key: String, value: String) { items[key] = value }
        }
        val pins = PinModule.PinManager({ app }, { FrontDisplayPinStore(pageStorage) })
        val session = SocketAuthStorageImpl(PlatformSocketModule_Companion_ProvideSharedPreferencesForAuthStorageFactory.provideSharedPreferencesForAuthStorage(app))
        val policies = PolicyManagerImpl(
            setOf(DaggerPolicyRegistry(mapOf(KioskEnforcer::class.java to Provider<Enforcer<*>> { KioskEnforcer(kiosk) }), listOf(KioskEnforcer.REMOTE_CONTROL))),
            Json.Default,
            PolicyModule_Companion_PolicyManagerStoreFactory.PolicyManagerStore(app),
        )
        val assignment = EphemeralDeviceAssignment()

        assignment.displayName = DisplayName("Lobby screen", "Acme")
        assignment.verification = Verification.Verified
        actions.set("uid-1", ActionTimerRule(Action.Reboot, LocalTime.of(3, 0), setOf(DayOfWeek.MONDAY)))
        kiosk.setKioskModeEnabled(true)
        pins.setPin("1234")
        policies.replaceRules(PolicyRules(mapOf(PolicyId("REMOTE_CONTROL") to buildJsonObject { put("enabled", JsonPrimitive(false)) })))

        val delegate = DeviceDeprovisionImpl.DelegateImpl(DeviceDeprovisionImpl(
                assignment, actions, powers, brightnesses, brightness, volume,
                LedModule_LedControllerFactory.LedController({ error("Not Philips.") }, { error("Not BenQ.") }, { error("Not XBH.") }),
                kiosk, pins, session, Provider { WifiModule_Companion_SosWifiManagerImplFactory.SosWifiManagerImpl(app) }, app,
                DemoModeController(
                    DemoModeModule_Companion_PropertyFactoryFactory.PropertyFactory(DemoModeModule_Companion_SharedPreferencesFactory.SharedPreferences(app), json),
                    DemoModeModule_Companion_ExternalDuidFileFactory.ExternalDuidFile(),
                    app,
                ),
                policies,
            ))
        // C19: the server's command over the socket, whose authentication keeps the session.
        fixture.connect(mapOf("Device.Deprovision.PerformDeviceDeprovision" to PerformDeviceDeprovision.Factory({ fixture.outgoing }, { delegate })))
        fixture.server.send(buildJsonObject { put("type", "Device.Deprovision.PerformDeviceDeprovision"); put("uid", "d-1") })
        assertEquals("d-1", fixture.awaitAnswer("Device.Deprovision.PerformDeviceDeprovisionSucceed")!!["uid"]!!.jsonPrimitive.content)

        assertEquals(DisplayName(null, null), assignment.displayName)
        assertEquals(Verification.Unknown, assignment.verification)
        assertTrue(actions.rulesFlow().first().isEmpty())
        assertFalse(kiosk.isKioskModeEnabled())
        assertEquals(null, session.sessionUid)
        assertTrue(policies.rules().first().policies.isEmpty())
        // The screen it opens is the manifest's, in a process of its own: it ends the main one.
        val screen = app.packageManager.resolveActivity(shadowOf(app).nextStartedActivity, 0)!!.activityInfo
        assertEquals(DeprovisionActivity::class.java.name, screen.name)
        assertEquals("${app.packageName}:deprovision", screen.processName)
    }
}
