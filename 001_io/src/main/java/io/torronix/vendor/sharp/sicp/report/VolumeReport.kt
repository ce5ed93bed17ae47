/*
 * Parses a reply's text data into a volume level, with 0..31 enforced in init so that every
 * instance holds a valid value.
 */
package io.torronix.vendor.sharp.sicp.report

import io.torronix.vendor.sharp.sicp.Reply
import io.torronix.vendor.sharp.sicp.util.Validation.requireRange

data class VolumeReport(
    val volume: Int,
) : Report() {
    init {
        // For example, "20" passes, while "-1" or "40" throws IllegalArgumentException out of
        // from.
        requireRange(
            name = "volume",
            value = volume,
            min = 0,
            max = 31,
        )
    }

    companion object Factory : Report.Factory<VolumeReport> {
        override fun from(reply: Reply): io.torronix.vendor.sharp.sicp.report.VolumeReport {
            return VolumeReport(reply.stringData().toInt())
        }
    }
}
