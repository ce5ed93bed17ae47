package sos.cc.action.device.timer

import android.Manifest
import android.app.AlarmManager
import android.media.AudioManager
import android.provider.Settings.System.SCREEN_BRIGHTNESS
import androidx.datastore.core.DataStoreFactory
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.RxSharedPreferencesPropertyFactory
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import com.sellenia.kiosk.mobile.android.core.feature.screen.application.BrightnessSettingsStorage
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.SoftTimerManager
import com.sellenia.kiosk.mobile.android.core.feature.timer.application.TimerVolumeController
import io.torronix.android.app.injection.AudioModule
import io.torronix.android.app.injection.CcNativePowerTimerModule
import io.torronix.android.control.timer.power.LegacyNativePowerTimerRulesMigration
import dagger.Lazy
import io.torronix.android.app.injection.ActionTimerModule
import io.torronix.android.app.injection.CcBrightnessTimerModule
import io.torronix.android.app.injection.CcTimerModule
import io.torronix.android.control.timer.AlarmTimerExecutionScheduler
import io.torronix.android.control.timer.brightness.LegacyBrightnessTimerRulesMigration
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.add
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.Clock
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import sos.control.brightness.android.AndroidBrightnessManager2
import sos.control.brightness.relay.RelayBrightnessManager
import sos.control.power.ApplicationRestarter
import sos.control.power.display.persistent.PersistentDisplayPower
import sos.control.power.display.persistent.ScreenState
import sos.control.power.reboot.display.DisplayRebooter
import sos.control.timer.TimerManager
import sos.control.timer.action.ActionTimerImpl
import sos.control.timer.action.ActionTimerProcessor
import sos.control.timer.brightness.BrightnessTimerImpl
import sos.control.timer.brightness.BrightnessTimerProcessor
import sos.control.timer.power.PowerTimerImpl
import sos.control.timer.power.PowerTimerProcessor
import sos.control.timer.power.benq.BenqPowerTimerExtension
import sos.control.timer.power.philips.PhilipsPowerTimerExtension
import sos.control.volume.android.AndroidVolumeManager
import sos.extra.androidx.datastore.kotlinx.serialization.json.KotlinJsonSerializer
import sos.extra.settings.CompositeSettings
import sos.extra.settings.SettingsWriterFactory
import sos.extra.settings.android.AndroidSettingsReader
import sos.extra.settings.android.AndroidSettingsWriter
import sos.extra.settings.android.Namespaces
import sos.platform.action.OutgoingActionBuffer
import sos.platform.socket.handler.SocketFixture
import android.provider.Settings as AndroidSettings

/** C8-C11: the server's power schedule, power timer and brightness commands, over the socket, to the timers' alarms. */
@RunWith(RobolectricTestRunner::class)
class TimerActionsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val fixture = SocketFixture(app)
    private val alarms = app.getSystemService(AlarmManager::class.java)!!
    private val clock = Clock.systemDefaultZone()

    @After
    fun tearDown() = fixture.close()

    private lateinit var actions: ActionTimerImpl
    private lateinit var brightness: BrightnessTimerImpl
    private lateinit var power: PowerTimerImpl

    /** One timer manager for both timers, as the component has. */
    private val manager = TimerManager(
        clock,
        Provider { setOf(ActionTimerProcessor(actions), BrightnessTimerProcessor(brightness), PowerTimerProcessor(power)) },
        CcTimerModule.DefaultTimerExecutionScheduler(AlarmTimerExecutionScheduler(alarms, app)),
    )

    private fun command(type: String, uid: String, args: JsonObject) = fixture.server.send(
        JsonObject(buildJsonObject { put("type", type); put("uid", uid) } + args)
    )

    private fun assertAnswered(type: String, uid: String) =
        assertEquals(uid, fixture.awaitAnswer(type)!!["uid"]!!.jsonPrimitive.content)

    @Test
    fun `a power action is scheduled, then cancelled, a power timer slot and the brightness schedule are synced`() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        val display = PersistentDisplayPower(DataStoreFactory.create(
            KotlinJsonSerializer(Json, ScreenState.serializer(), ScreenState.On), produceFile = { File(app.filesDir, "screen.json") },
        ))
        actions = ActionTimerImpl(ActionTimerModule.DataStore(app), display, DisplayRebooter(display), object : ApplicationRestarter {
            override fun restartApplication(force: Boolean) = error("Not this action.")
        }, clock, manager)
        val properties = RxSharedPreferencesPropertyFactory(app.getSharedPreferences("legacy", 0), MoshiJsonAdapters(JsonModule.Moshi()))
        val resolver = app.contentResolver
        brightness = BrightnessTimerImpl(
            CcBrightnessTimerModule.DataStore(app, LegacyBrightnessTimerRulesMigration(Lazy { BrightnessSettingsStorage(properties) })),
            AndroidBrightnessManager2(
                CompositeSettings(
                    AndroidSettingsReader(resolver, Namespaces.SYSTEM),
                    SettingsWriterFactory.switching(listOf(Provider { AndroidSettingsWriter(app, resolver, Namespaces.SYSTEM) })),
                ),
                RelayBrightnessManager(),
            ),
            clock,
            manager,
        )
        val audio = app.getSystemService(AudioManager::class.java)!!
        power = PowerTimerImpl(
            CcNativePowerTimerModule.DataStore(
                app,
                LegacyNativePowerTimerRulesMigration(Lazy { SoftTimerManager(properties) }, Lazy { TimerVolumeController(properties) }),
            ),
            display,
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
        val outgoing = Provider<OutgoingActionBuffer> { fixture.outgoing }
        fixture.connect(mapOf(
            "Device.Timer.SyncTimerSettings" to SyncTimerSettings.Factory(mapOf(
                "NATIVE" to Provider { SyncTimerSettings.Native.Factory(outgoing, Provider { power }) },
                "PROPRIETARY" to Provider { error("Not this level.") },
            )),
            "Device.Power.SchedulePowerAction" to SchedulePowerAction.Factory(outgoing, Provider { actions }),
            "Device.Power.CancelScheduledPowerAction" to CancelScheduledPowerAction.Factory(outgoing, Provider { actions }),
            "Device.Brightness.SyncBrightnessSettings" to SyncBrightnessSettings.Factory(outgoing, Provider { brightness }),
        ))

        // Display off at 22:30 on Wednesdays (ISO 3).
        command("Device.Power.SchedulePowerAction", "s-1", buildJsonObject {
            put("powerType", 5); put("time", "22:30"); putJsonArray("weekdays") { add(3) }
        })
        assertAnswered("Device.Power.SchedulePowerActionSucceed", "s-1")
        val due = Instant.ofEpochMilli(shadowOf(alarms).peekNextScheduledAlarm()!!.triggerAtTime).atZone(ZoneId.systemDefault())
        assertEquals(DayOfWeek.WEDNESDAY, due.dayOfWeek)
        assertEquals(LocalTime.of(22, 30, 1), due.toLocalTime())

        // The schedule is cancelled by the uid of the command that set it.
        command("Device.Power.CancelScheduledPowerAction", "c-1", buildJsonObject { put("scheduledPowerActionUid", "s-1") })
        assertAnswered("Device.Power.CancelScheduledPowerActionSucceed", "c-1")
        assertTrue(actions.rulesFlow().first().isEmpty())

        // Power timer slot 1: display on at 08:00, off at 18:00, every day.
        command("Device.Timer.SyncTimerSettings", "t-1", buildJsonObject {
            put("level", "NATIVE"); put("timerType", "TIMER_1"); put("timeOn", "08:00"); put("timeOff", "18:00"); put("volume", 30)
            putJsonArray("weekdays") { listOf("sun", "mon", "tue", "wed", "thu", "fri", "sat").forEach { add(it) } }
        })
        assertAnswered("Device.Timer.SyncTimerSettingsSucceed", "t-1")
        val next = Instant.ofEpochMilli(shadowOf(alarms).peekNextScheduledAlarm()!!.triggerAtTime).atZone(ZoneId.systemDefault())
        assertTrue(next.toLocalTime().toString(), next.toLocalTime() in setOf(LocalTime.of(8, 0, 1), LocalTime.of(18, 0, 1)))

        command("Device.Brightness.SyncBrightnessSettings", "b-1", buildJsonObject {
            put("timeFrom1", "07:00"); put("brightness1", 80); put("timeFrom2", "19:00"); put("brightness2", 20)
        })
        assertAnswered("Device.Brightness.SyncBrightnessSettingsSucceed", "b-1")
        // The level of the period the device is in now: 80 % by day, 20 % by night, of 255.
        val day = LocalTime.now(clock).let { !it.isBefore(LocalTime.of(7, 0)) && it.isBefore(LocalTime.of(19, 0)) }
        assertEquals(if (day) 204 else 51, AndroidSettings.System.getInt(resolver, SCREEN_BRIGHTNESS))
    }
}
