/*
 * Battery state as sent to JavaScript, with a Moshi-generated adapter; every field is non-null.
 */
package io.torronix.display.j2js.battery

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BatteryInfoJs (
    val percentage: Int,
    val chargeType: Int,
    val isCharging: Boolean,
    val lastChargingTime: Long)
