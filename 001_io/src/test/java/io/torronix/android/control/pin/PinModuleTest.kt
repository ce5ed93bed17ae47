package io.torronix.android.control.pin

import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import io.torronix.dm.platform.PlatformClient2
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.control.pin.PinManager

@RunWith(RobolectricTestRunner::class)
class PinModuleTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val dpm = context.getSystemService(DevicePolicyManager::class.java)!!
    private val keyguard = context.getSystemService(KeyguardManager::class.java)!!
    private val admin = ComponentName(context, "com.sellenia.dpc.AdminReceiver")

    /** The device's PIN as the component joins it; the DM platform is absent, the system route not permitted. */
    private fun systemPins(): PinManager = PinModule_Companion_SystemPinManagerFactory.SystemPinManager(
        context,
        Provider { PinModule_Companion_AndroidPinManagerFactory.AndroidPinManager(context) },
        Provider { AdminPinManager(context, dpm, keyguard, admin, context.applicationInfo) },
        Provider { DmPinManager(PlatformClient2(context.contentResolver, context.packageName), context, keyguard) },
        Provider { error("no Philips tablet here") },
        UncryptPinManager.Factory(Provider { error("no full-disk encryption here") }),
    )

    @Test
    fun `the device PIN is set by the device owner with its reset token when no other route can`() = runBlocking {
        shadowOf(dpm).apply { setActiveAdmin(admin); setDeviceOwner(admin) }
        val pins = systemPins()
        assertTrue(pins.canSetPin(true))
        shadowOf(dpm).activateResetToken(admin)

        pins.setPin("1234")

        assertEquals("1234", shadowOf(dpm).lastSetPassword)
        assertTrue(pins.isSecure())
    }

    @Test
    fun `a PIN is 4 digits or empty, and nothing is set otherwise`() = runBlocking<Unit> {
        shadowOf(dpm).apply { setActiveAdmin(admin); setDeviceOwner(admin) }
        val pins = systemPins()
        for (bad in listOf("123", "12345", "12a4")) {
            assertThrows(IllegalArgumentException::class.java) { runBlocking { pins.setPin(bad) } }
            assertThrows(IllegalArgumentException::class.java) { runBlocking { pins.setPin("", bad) } }
        }
        assertEquals(null, shadowOf(dpm).lastSetPassword)
    }

    @Test
    fun `a generated PIN is 4 digits, not all zero`() {
        repeat(20) {
            val pin = SosPinGenerator.generateNonZeroPin()
            assertTrue(pin, pin.matches(Regex("[0-9]{4}")) && pin != "0000")
        }
    }
}
