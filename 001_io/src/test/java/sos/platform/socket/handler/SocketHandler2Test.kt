package sos.platform.socket.handler

import android.content.Context
import io.torronix.android.debug.SosDebug
import javax.inject.Provider
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.PowerManager
import io.torronix.android.app.injection.CcPowerModule_Companion_AndroidDisplayPowerFactory
import sos.cc.action.device.power.PerformPowerAction
import sos.control.power.display.android.AndroidDisplayPower
import sos.control.power.display.android.WakeLockDisplayPower
import sos.control.sleep.android.AndroidSleep
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import sos.platform.socket.AuthenticationStatus

/** The socket as the component joins it, against the loopback stand-in of the management server. */
@RunWith(RobolectricTestRunner::class)
class SocketHandler2Test {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val fixture = SocketFixture(context)
    private val server = fixture.server
    private val outgoing = fixture.outgoing

    private fun environment(subscriptionType: String = "platform", checkInterval: Int = 60000) =
        fixture.environment(subscriptionType, checkInterval)

    private fun handler(): SocketHandler2 {
        val power = context.getSystemService(PowerManager::class.java)!!
        val dpm = context.getSystemService(DevicePolicyManager::class.java)!!
        val displayPower = CcPowerModule_Companion_AndroidDisplayPowerFactory.AndroidDisplayPower(
            AndroidDisplayPower.Factory(Provider { context }, Provider { WakeLockDisplayPower(power) }, Provider { power },
                Provider { AndroidSleep(context, power, dpm) })
        )
        return fixture.handler(mapOf(
            "Device.Power.PerformPowerAction" to PerformPowerAction.Factory(
                Provider { error("no restart here") }, Provider { error("no reboot here") }, Provider { displayPower },
                Provider { error("no backup restart here") }, Provider { outgoing },
            ),
        ))
    }

    @After
    fun tearDown() = fixture.close()

    private fun awaitStatus(handler: SocketHandler2, status: AuthenticationStatus) = fixture.awaitStatus(handler, status)

    @Test
    fun `the device authenticates by its DUID and answers a command`() {
        environment()
        server.knownDeviceUids += "duid-1"
        val handler = handler()
        handler.start()

        awaitStatus(handler, AuthenticationStatus.AUTHENTICATED)
        val authentication = server.awaitAction("Authentication.AuthenticateDevice")!!
        assertEquals("duid-1", authentication["credentials"]!!.jsonObject["identity"]!!.jsonPrimitive.content)

        server.send(buildJsonObject {
            put("type", "Device.Debug.PerformDebugSettings"); put("uid", "cmd-1"); put("nativeEnabled", true)
        })
        // The command switches debugging on the main thread: let its looper run while waiting.
        val answer = (1..20).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idle()
            server.awaitAction("Device.Debug.PerformDebugSettingsSucceed", seconds = 1)
        }
        assertEquals("cmd-1", answer!!["uid"]!!.jsonPrimitive.content)
        assertTrue(SosDebug.isEnabled)
    }

    @Test
    fun `remote control switched on by the server switches kiosk mode off`() {
        fixture.connect(emptyMap())
        runBlocking { fixture.kiosk.setKioskModeEnabled(true) }

        server.send(buildJsonObject {
            put("type", "Device.RemoteControl.SyncRemoteControlSettings"); put("uid", "cmd-4"); put("enabled", true)
        })
        assertEquals("cmd-4", fixture.awaitAnswer("Device.RemoteControl.SyncRemoteControlSettingsSucceed")!!["uid"]!!.jsonPrimitive.content)
        assertFalse(runBlocking { fixture.kiosk.isKioskModeEnabled() })
    }

    @Test
    fun `an unknown DUID fails authentication`() {
        environment()
        val handler = handler()
        handler.start()
        awaitStatus(handler, AuthenticationStatus.AUTHENTICATION_FAILED)
    }

    @Test
    fun `a command the subscription does not take is refused`() {
        environment(subscriptionType = "open")
        server.knownDeviceUids += "duid-1"
        val handler = handler()
        handler.start()
        awaitStatus(handler, AuthenticationStatus.AUTHENTICATED)

        server.send(buildJsonObject { put("type", "Device.Debug.PerformDebugSettings"); put("uid", "cmd-2"); put("nativeEnabled", true) })
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(server.awaitAction("Device.Debug.PerformDebugSettingsSucceed", seconds = 2))
    }

    @Test
    fun `a socket not authenticated within the check interval is dropped and connects again`() {
        environment(checkInterval = 1000)
        server.knownDeviceUids += "duid-1"
        server.answersAuthentication = false
        handler().start()
        val deadline = System.currentTimeMillis() + 10_000
        while (server.connections < 2 && System.currentTimeMillis() < deadline) Thread.sleep(100)
        assertTrue(server.connections >= 2)
    }

    @Test
    fun `a changed socket config reconnects`() {
        environment(checkInterval = 1000)
        server.knownDeviceUids += "duid-1"
        val handler = handler()
        handler.start()
        awaitStatus(handler, AuthenticationStatus.AUTHENTICATED)
        assertEquals(1, server.connections)

        server.configExtras = buildJsonObject { put("updatedAt", "2026-12-16T03:00:00Z") }
        val deadline = System.currentTimeMillis() + 10_000
        while (server.connections < 2 && System.currentTimeMillis() < deadline) Thread.sleep(100)
        assertEquals(2, server.connections)
        awaitStatus(handler, AuthenticationStatus.AUTHENTICATED)
    }

    @Test
    fun `a display-off power action answers success and switches the display off`() {
        environment()
        server.knownDeviceUids += "duid-1"
        val dpm = context.getSystemService(DevicePolicyManager::class.java)!!
        shadowOf(dpm).setActiveAdmin(ComponentName(context, "com.sellenia.dpc.AdminReceiver"))
        val handler = handler()
        handler.start()
        awaitStatus(handler, AuthenticationStatus.AUTHENTICATED)

        server.send(buildJsonObject { put("type", "Device.Power.PerformPowerAction"); put("id", "p-1"); put("powerType", 5) })
        val answer = (1..20).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idle()
            server.awaitAction("Device.Power.PerformPowerActionSucceed", seconds = 1)
        }
        assertEquals("p-1", answer!!["id"]!!.jsonPrimitive.content)
        assertTrue(context.getSystemService(KeyguardManager::class.java)!!.isDeviceLocked)
    }
}
