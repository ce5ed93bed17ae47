/*
 * Parses a reply's text data into a power value limited to 0..2, checked whenever an instance is
 * built.
 */
package io.torronix.vendor.sharp.sicp.report

import io.torronix.vendor.sharp.sicp.Reply
import io.torronix.vendor.sharp.sicp.util.Validation.requireRange

data class PowerReport(
    val power: Int,
) : Report() {
    init {
        // A value such as 3 throws IllegalArgumentException, whether it comes from from or from
        // direct construction.
        requireRange(
            name = "power",
            value = power,
            min = 0,
            max = 2,
        )
    }

    companion object Factory : Report.Factory<PowerReport> {
        override fun from(reply: Reply): io.torronix.vendor.sharp.sicp.report.PowerReport {
            return PowerReport(reply.stringData().toInt())
        }
    }
}
