/*
 * Holds the decoded JSON input for setting the time zone and NTP server.
 */
package io.torronix.display.j2js.control.time

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SetNtpTimeInput constructor(
        val ntpServer: String,
        val timezone: String
)
