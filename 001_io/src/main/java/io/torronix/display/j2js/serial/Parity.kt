/*
 * Lists the five parity modes an Options value can carry.
 */
package io.torronix.display.j2js.serial

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Parity {
  NONE,
  EVEN,
  MARK,
  ODD,
  SPACE,
}
