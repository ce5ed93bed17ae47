/*
 * Turns a validated brightness reply into a report whose value must lie in 0 to 100.
 */
package io.torronix.vendor.benq.sicp.report

import io.torronix.vendor.benq.sicp.Reply
import io.torronix.vendor.benq.sicp.util.Validation.checkReply
import io.torronix.vendor.benq.sicp.util.Validation.requireRange

data class BrightnessReport(
    val brightness: Int,
) : Report() {
    init {
        requireRange("brightness", brightness, 0, 100)
    }

    companion object Factory : Report.Factory<BrightnessReport> {
        override fun from(reply: Reply): BrightnessReport {
            checkReply(reply, 0x72, 0x62, 3)
            // The bytes after the two header bytes are read as ASCII digits, so "075" gives 75.
            return BrightnessReport(reply.data.substring(2).string(Charsets.US_ASCII).toInt())
        }
    }
}
