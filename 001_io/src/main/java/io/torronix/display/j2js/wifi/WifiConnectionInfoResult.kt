/*
 * Result wrapping one nested WifiConnectionInfo, which may be null.
 */
package io.torronix.display.j2js.wifi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WifiConnectionInfoResult(val info: WifiConnectionInfo?)
