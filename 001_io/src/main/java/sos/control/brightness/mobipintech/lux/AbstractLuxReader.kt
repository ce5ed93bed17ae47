/*
 * Turns a subclass's raw sensor read into a checked value, using Int.MAX_VALUE both for readings
 * outside the range and for any thrown error.
 */
package sos.control.brightness.mobipintech.lux

import timber.log.Timber

abstract class AbstractLuxReader : LuxReader {

  override suspend fun readLightSensor(): Int {
    var value = Int.MAX_VALUE

    try {
      val rawValue = readLightSensorRaw()

      // Raw readings outside 0..64000 are reported as the error value.
      if (rawValue < 0 || rawValue > 64000) {
        value = Int.MAX_VALUE
      } else {
        value = rawValue
      }
    } catch (e: Throwable) {
      // The throwable is logged but not rethrown, so value keeps its Int.MAX_VALUE start.
      Timber.e(e)
    }

    return value
  }

  abstract suspend fun readLightSensorRaw(): Int
}
