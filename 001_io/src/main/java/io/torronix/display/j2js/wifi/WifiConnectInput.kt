/*
 * Join request with required ssid and hiddenSsid, and a psk that may be null.
 */
package io.torronix.display.j2js.wifi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WifiConnectInput(
        val ssid: String,
        val hiddenSsid: Boolean,
        val psk: String?
)
