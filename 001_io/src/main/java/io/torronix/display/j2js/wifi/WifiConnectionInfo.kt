/*
 * Connection snapshot in which every field may be unknown and stored as null.
 */
package io.torronix.display.j2js.wifi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WifiConnectionInfo(
        val ssid: String?,
        val encrypted: Boolean?,
        val strength: Int?
)
