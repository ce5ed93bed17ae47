package io.torronix.display.j2js.control.time

import com.squareup.moshi.JsonClass

/**
 * The time to set, in epoch milliseconds, and the time zone ID, e.g. "Europe/Prague".
 */
@JsonClass(generateAdapter = true)
class SetZonedTimeInput(
    val timestamp: Long,
    val timezone: String,
)
