package io.torronix.display.j2js.control.time

import com.squareup.moshi.JsonClass

/**
 * The time to set, in epoch milliseconds.
 */
@JsonClass(generateAdapter = true)
class SetTimeInput(
    val timestamp: Long,
)
