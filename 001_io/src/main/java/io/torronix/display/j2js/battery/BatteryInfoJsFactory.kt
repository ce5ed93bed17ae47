/*
 * Converts a BatteryInfo into its JSON-facing form, using 0 when the last charging time is null
 * and turning the charge type into an integer code.
 */
@file:JvmName("BatteryInfoJsFactory")

package io.torronix.display.j2js.battery

import sos.info.battery.BatteryInfo
import sos.info.battery.ChargeType

fun BatteryInfo.from() = BatteryInfoJs(
        percentage = percentage,
        chargeType = chargeType.toInt(),
        isCharging = isCharging,
        lastChargingTime = lastChargingTime ?: 0L
)

private fun ChargeType.toInt() = when (this) {
    // UNKNOWN and NONE both become 0, so the JSON side cannot tell them apart.
    ChargeType.UNKNOWN, ChargeType.NONE -> 0
    ChargeType.AC -> 1
    ChargeType.USB -> 2
}
