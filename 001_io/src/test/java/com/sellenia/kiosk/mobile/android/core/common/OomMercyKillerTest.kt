package com.sellenia.kiosk.mobile.android.core.common

import android.Manifest
import android.app.ActivityManager
import android.content.ComponentCallbacks2
import android.os.PowerManager
import com.sellenia.kiosk.mobile.android.core.feature.power.platform.ApplicationRestarterImpl
import io.torronix.android.app.injection.CcPowerModule_Companion_DataStoreFactory
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import sos.control.power.DeviceRebooterFactory
import sos.control.power.display.persistent.PersistentDisplayPower
import sos.control.power.reboot.android.AndroidRebooter

@RunWith(RobolectricTestRunner::class)
class OomMercyKillerTest {

    @Test
    fun `memory running out reboots the device`() {
        val app = RuntimeEnvironment.getApplication()
        val power = app.getSystemService(PowerManager::class.java)!!
        shadowOf(app).grantPermissions(Manifest.permission.REBOOT)
        // The main process, named after the package as on a device, where the component builds it.
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        val killer = OomMercyKiller(
            app,
            PersistentDisplayPower(CcPowerModule_Companion_DataStoreFactory.DataStore(app)),
            DeviceRebooterFactory.switching(listOf(Provider { AndroidRebooter(app, power) })),
            ApplicationRestarterImpl(app),
        )
        killer.registerCallbacks()
        // Less than three quarters of the low-memory threshold is left.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { availMem = 100; threshold = 1000 })

        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL)

        assertEquals(1, shadowOf(power).timesRebooted)
    }
}
