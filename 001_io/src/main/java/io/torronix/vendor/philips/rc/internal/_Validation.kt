/*
 * Checks that a duration is non-negative and converts it to milliseconds, which must fit in an
 * Int.
 */
package io.torronix.vendor.philips.rc.internal

import java.util.concurrent.TimeUnit

internal fun checkDuration(name: String, duration: Int, unit: TimeUnit): Int {
    require(duration >= 0) { "$name < 0" }
    val millis = unit.toMillis(duration.toLong())
    require(millis <= Int.MAX_VALUE) { "$name too large." }
    // This rejects a nonzero duration that rounds down to 0 ms, such as 500 microseconds.
    require(millis != 0L || duration == 0) { "$name too small." }
    return millis.toInt()
}
