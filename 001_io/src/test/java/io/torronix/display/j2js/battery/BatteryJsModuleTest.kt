package io.torronix.display.j2js.battery

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.sellenia.kiosk.mobile.android.core.common.dataaccess.MoshiJsonAdapters
import com.sellenia.kiosk.mobile.android.core.common.injection.JsonModule
import io.torronix.android.app.injection.CcInfoModule_Companion_ChargingTimeTrackerFactory
import io.torronix.display.j2js.PluginMethodAdapterFactory
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sos.extra.clock.SystemClock
import sos.info.battery.android.AndroidBatteryInfoProvider
import sos.info.battery.android.MarshmallowChargingTimeTracker

/** B12: system.get_battery_info answers the battery's level, plug and charging state as JSON. */
@RunWith(RobolectricTestRunner::class)
class BatteryJsModuleTest {

    @Test
    fun `the page reads the battery`() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val batteryManager = app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        shadowOf(batteryManager).setIsCharging(true)
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 150)
            .putExtra(BatteryManager.EXTRA_SCALE, 200)
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        val tracker = CcInfoModule_Companion_ChargingTimeTrackerFactory.ChargingTimeTracker(
            Provider { MarshmallowChargingTimeTracker(app, batteryManager, SystemClock) }
        )
        val factory = PluginMethodAdapterFactory(MoshiJsonAdapters(JsonModule.MoshiForJ2Js(JsonModule.Moshi())))
            .apply { dispatcher = Dispatchers.Unconfined }

        val answer = BatteryJsModule_GetBatteryInfoMethodFactory.GetBatteryInfoMethod(AndroidBatteryInfoProvider(app, tracker), factory)("")!!

        // Charge type 1 is AC.
        assertEquals("""{"percentage":75,"chargeType":1,"isCharging":true,"lastChargingTime":T}""", answer.replace(Regex("\\d{13}"), "T"))
    }
}
