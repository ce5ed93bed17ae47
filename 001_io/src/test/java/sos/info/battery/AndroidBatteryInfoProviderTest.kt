package sos.info.battery

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import io.torronix.android.app.injection.CcInfoModule_Companion_ChargingTimeTrackerFactory
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.extra.clock.SystemClock
import sos.info.battery.android.AndroidBatteryInfoProvider
import sos.info.battery.android.MarshmallowChargingTimeTracker

@RunWith(RobolectricTestRunner::class)
class AndroidBatteryInfoProviderTest {

    @Test
    fun `a charging battery reports its scaled level, plug and the time charging was seen`() {
        val app = RuntimeEnvironment.getApplication()
        val batteryManager = app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        shadowOf(batteryManager).setIsCharging(true)
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 150)
            .putExtra(BatteryManager.EXTRA_SCALE, 200)
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        val before = System.currentTimeMillis()
        val tracker = CcInfoModule_Companion_ChargingTimeTrackerFactory.ChargingTimeTracker(
            Provider { MarshmallowChargingTimeTracker(app, batteryManager, SystemClock) }
        )

        val info = runBlocking { AndroidBatteryInfoProvider(app, tracker).getBatteryInfo() }

        assertEquals(BatteryInfo(75, ChargeType.AC, true, true, info.lastChargingTime), info)
        assertTrue(info.lastChargingTime!! in before..System.currentTimeMillis())
    }
}
