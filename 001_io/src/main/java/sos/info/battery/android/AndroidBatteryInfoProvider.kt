/*
 * Builds a BatteryInfo snapshot from the last sticky battery-changed broadcast. It maps the plug
 * type to ChargeType, scales the level to a percentage, and derives the charging and presence
 * flags from the status extra. The last charging time comes from the injected tracker.
 */
package sos.info.battery.android

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import sos.info.battery.BatteryInfo
import sos.info.battery.BatteryInfoProvider
import sos.info.battery.ChargeType

public class AndroidBatteryInfoProvider(
  private val context: Context,
  private val chargingTimeTracker: ChargingTimeTracker
) : BatteryInfoProvider {

  override suspend fun getBatteryInfo(): BatteryInfo {
    // Sticky broadcast: registering a null receiver returns the last battery intent.
    val batteryIntent = context.registerReceiver(null, intentFilter)!!
    val plugged = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)
    val status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
    val level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
    val scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 0)

    val batteryStatus = when (plugged) {
      BatteryManager.BATTERY_PLUGGED_AC -> ChargeType.AC
      BatteryManager.BATTERY_PLUGGED_USB -> ChargeType.USB
      else -> ChargeType.NONE
    }

    // A zero level or scale yields 0, which also avoids dividing by zero; otherwise level 50 with
    // scale 200 gives 25.
    val batteryPct = if (level == 0 || scale == 0) {
      0
    } else if (scale != 100) {
      ((level.toFloat() / scale.toFloat()) * 100).toInt()
    } else {
      level
    }

    // A full battery still counts as charging.
    val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
        status == BatteryManager.BATTERY_STATUS_FULL
    // Only an unknown status marks the battery as absent.
    val hasBattery = status != BatteryManager.BATTERY_STATUS_UNKNOWN
    return BatteryInfo(
      batteryPct,
      batteryStatus,
      isCharging,
      hasBattery,
      chargingTimeTracker.lastChargingTime
    )
  }

  private companion object {
    @Suppress("DEPRECATION")
    private val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
  }
}
