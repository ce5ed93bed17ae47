/*
 * Holds the optional base URL and firmware version for an upgrade request.
 */
package io.torronix.display.j2js.control.firmware

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpgradeFirmwareInput(
    val baseUrl: String? = null,
    val version: String? = null
)
