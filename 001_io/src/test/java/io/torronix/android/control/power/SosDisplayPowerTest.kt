package io.torronix.android.control.power

import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection.KioskModule_Companion_DataStoreFactory
import androidx.datastore.dataStoreFile
import io.torronix.android.app.injection.CcPowerModule_Companion_AndroidDisplayPowerFactory
import io.torronix.android.app.injection.CcPowerModule_Companion_DataStoreFactory
import io.torronix.android.app.injection.CcPowerModule_Companion_SosDisplayPowerFactory
import io.torronix.android.app.injection.LedModule_LedControllerFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager
import sos.control.kiosk.DataStoreKioskManager
import sos.control.kiosk.KioskManagerImpl
import sos.control.power.display.android.AndroidDisplayPower
import sos.control.power.display.android.WakeLockDisplayPower
import sos.control.power.display.persistent.PersistentDisplayPower
import sos.control.sleep.android.AndroidSleep

@RunWith(RobolectricTestRunner::class)
class SosDisplayPowerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val power = context.getSystemService(PowerManager::class.java)!!
    private val dpm = context.getSystemService(DevicePolicyManager::class.java)!!
    private val keyguard = context.getSystemService(KeyguardManager::class.java)!!

    /** Runs the main looper (broadcasts) until [done], for at most 5 s. */
    private suspend fun await(done: () -> Boolean) = withTimeout(5000) {
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            delay(20)
        }
    }

    @Test
    fun `the kept screen state is applied to the display, and in kiosk mode the screen is turned back on`() = runBlocking<Unit> {
        shadowOf(dpm).setActiveAdmin(ComponentName(context, "com.sellenia.dpc.AdminReceiver"))
        val persistent = PersistentDisplayPower(CcPowerModule_Companion_DataStoreFactory.DataStore(context))
        val actual = CcPowerModule_Companion_AndroidDisplayPowerFactory.AndroidDisplayPower(
            AndroidDisplayPower.Factory(Provider { context }, Provider { WakeLockDisplayPower(power) }, Provider { power },
                Provider { AndroidSleep(context, power, dpm) })
        )
        val kiosk = KioskManagerImpl(DataStoreKioskManager(KioskModule_Companion_DataStoreFactory.DataStore(context)), emptySet())
        kiosk.setKioskModeEnabled(true)
        val led = LedModule_LedControllerFactory.LedController(Provider { error("no Philips tablet") }, Provider { error("no WF1412T") }, Provider { error("no ProDVX") })
        // Kept from before the app started: the screen is off.
        persistent.screenOff(false)

        // As the component joins it.
        val display = CcPowerModule_Companion_SosDisplayPowerFactory.SosDisplayPower(object : SosDisplayPower.Factory {
            override fun create(scope: CoroutineScope, debounceMillis: Int) = SosDisplayPower(persistent, actual, kiosk, led, scope, debounceMillis)
        })
        await { keyguard.isDeviceLocked }

        display.screenOn()
        await { ShadowPowerManager.getLatestWakeLock()?.isHeld == true }
        assertTrue(context.dataStoreFile("screenState.json").readText().contains("On"))

        // Something else turns the screen off while kiosk mode is on.
        ShadowPowerManager.getLatestWakeLock().release()
        shadowOf(power).setIsScreenOn(false)
        context.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        await { ShadowPowerManager.getLatestWakeLock().isHeld }
    }
}
