/*
 * Helpers for closing quietly while still rethrowing runtime exceptions, and for turning a timeout
 * into whole milliseconds.
 */
package io.torronix.sicp

import java.io.Closeable
import java.util.concurrent.TimeUnit

fun Closeable?.closeQuietly() {
    if (this == null) {
        return
    }

    try {
        this.close()
    } catch (rethrown: RuntimeException) {
        throw rethrown
    } catch (ignored: Exception) {
    }
}

fun checkDuration(name: String, duration: Int, unit: TimeUnit): Int {
    require(duration >= 0) { "$name < 0" }
    val millis = unit.toMillis(duration.toLong())
    require(millis <= Integer.MAX_VALUE) { "$name too large." }
    // A positive duration that truncates to 0 ms, for example 500 microseconds, is rejected
    // instead of becoming 0.
    require(!(millis == 0L && duration > 0)) { "$name too small." }
    return millis.toInt()
}
