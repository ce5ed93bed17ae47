/*
 * Reads a three-digit ASCII power value from a reply, rejecting a wrong header, a wrong length, or
 * any value outside 0 to 999.
 */
package io.torronix.vendor.benq.sicp.report

import io.torronix.vendor.benq.sicp.Reply
import io.torronix.vendor.benq.sicp.util.Validation.checkReply
import io.torronix.vendor.benq.sicp.util.Validation.requireRange

data class PowerReport(
    val power: Int,
) : Report() {
    init {
        requireRange("power", power, 0, 999)
    }

    companion object Factory : Report.Factory<PowerReport> {
        override fun from(reply: Reply): PowerReport {
            // The data must be exactly five bytes.
            checkReply(reply, 0x72, 0x6C, 3)
            return PowerReport(reply.data.substring(2).string(Charsets.US_ASCII).toInt())
        }
    }
}
