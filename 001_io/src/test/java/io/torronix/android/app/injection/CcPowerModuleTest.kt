package io.torronix.android.app.injection

import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.os.PowerManager
import display.PhilipsSicpDisplay
import io.torronix.dm.platform.PlatformClient2
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowSystemClock
import sos.control.power.display.android.AndroidDisplayPower
import sos.control.power.display.android.WakeLockDisplayPower
import sos.control.power.display.philips.powersave.PowerSaveMode
import sos.control.power.display.philips.powersave.SicpPowerSaveManager
import sos.control.sleep.Sleep
import sos.control.sleep.android.AndroidSleep
import sos.control.sleep.devicepolicy.DevicePolicySleep
import sos.control.sleep.dm.DmSleep
import sos.control.sleep.root.RootSleep
import sos.extra.cmd.runtime.Cmd
import sos.extra.toolkit.Toolkit

@RunWith(RobolectricTestRunner::class)
class CcPowerModuleTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val power = context.getSystemService(PowerManager::class.java)!!
    private val dpm = context.getSystemService(DevicePolicyManager::class.java)!!
    private val keyguard = context.getSystemService(KeyguardManager::class.java)!!
    private val admin = ComponentName(context, "com.sellenia.dpc.AdminReceiver")
    private val display = PhilipsSicpDisplay()

    @After
    fun closeDisplay() = display.close()

    /** The sleep routes as the component joins them (the DM platform and root are absent here). */
    private fun sleep(): Sleep = CcPowerModule_Companion_SleepFactory.Sleep(
        Provider { AndroidSleep(context, power, dpm) },
        Provider { CcPowerModule_Companion_DevicePolicySleepFactory.DevicePolicySleep(object : DevicePolicySleep.Factory {
            override fun create(adminReceiver: ComponentName) = DevicePolicySleep(context, dpm, adminReceiver)
        }, admin) },
        Provider { DmSleep(PlatformClient2(context.contentResolver, context.packageName)) },
        Provider { RootSleep(Toolkit(CmdModule.Cmd(Cmd.Factory(context)))) },
    )

    @Test
    fun `the screen is turned on by a wake lock and off by releasing it and putting the device to sleep`() = runBlocking {
        shadowOf(dpm).setActiveAdmin(admin)
        val screen = CcPowerModule_Companion_AndroidDisplayPowerFactory.AndroidDisplayPower(
            AndroidDisplayPower.Factory(Provider { context }, Provider { WakeLockDisplayPower(power) }, Provider { power }, Provider { sleep() })
        )

        screen.screenOn()
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)

        screen.screenOff(false)
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
        assertTrue(keyguard.isDeviceLocked)
    }

    @Test(expected = SecurityException::class)
    fun `with no route able to put the device to sleep it refuses`() = runBlocking {
        assertFalse(sleep().canGoToSleep())
        sleep().goToSleep()
    }

    @Test
    fun `power save is set on a Philips display by SICP`() = runBlocking {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
        val client = PhilipsSicpModule.providePhilipsSicpClient(PhilipsSicpModule.provideConnector(BaseSicpModule.provideClock()))
        val sicp = PhilipsSicpModule.providePhilipsSicp(client, display.port)
        val powerSave = CcPowerModule_Companion_PowerSaveManagerFactory.PowerSaveManager(
            Provider { error("Only sugarcane boards use the menu.") },
            Provider { SicpPowerSaveManager(sicp) },
        )

        powerSave.setPowerSaveMode(PowerSaveMode.MODE4)

        assertEquals(ByteString.of(0x07), display.state[0xD3])
    }
}
