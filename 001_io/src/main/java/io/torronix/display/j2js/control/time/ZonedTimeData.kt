package io.torronix.display.j2js.control.time

import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * The current time in epoch milliseconds and the ID of the device's time zone.
 */
@JsonClass(generateAdapter = true)
class ZonedTimeData(
    val timestamp: Long,
    val timezone: String,
) {
    companion object {
        fun from(time: ZonedDateTime) = ZonedTimeData(time.toInstant().toEpochMilli(), time.zone.id)
    }
}
