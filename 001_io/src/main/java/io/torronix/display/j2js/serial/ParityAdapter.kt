/*
 * Maps Parity to and from JSON as lowercase names, accepting any letter case on input.
 */
package io.torronix.display.j2js.serial

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object ParityAdapter {

  /**
   * An unrecognized name makes valueOf throw IllegalArgumentException.
   */
  @FromJson
  fun fromJson(name: String) =
    Parity.valueOf(name.uppercase())

  @ToJson
  fun toJson(parity: Parity) =
    parity.name.lowercase()

}
