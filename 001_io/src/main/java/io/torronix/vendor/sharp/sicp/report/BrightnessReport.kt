/*
 * Parses a reply's text data into a brightness level that is checked against 0..31 whenever an
 * instance is built.
 */
package io.torronix.vendor.sharp.sicp.report

import io.torronix.vendor.sharp.sicp.Reply
import io.torronix.vendor.sharp.sicp.util.Validation.requireRange

data class BrightnessReport(
    val brightness: Int,
) : Report() {
    init {
        // Values outside 0..31 throw IllegalArgumentException, so a reply of "32" fails here
        // inside from.
        requireRange(
            name = "brightness",
            value = brightness,
            min = 0,
            max = 31,
        )
    }

    companion object Factory : Report.Factory<BrightnessReport> {
        override fun from(reply: Reply): io.torronix.vendor.sharp.sicp.report.BrightnessReport {
            return BrightnessReport(reply.stringData().toInt())
        }
    }
}
