/*
 * Parses the three ASCII digits of a power-save reply into a mode that must lie in 0 to 999.
 */
package io.torronix.vendor.benq.sicp.report

import io.torronix.vendor.benq.sicp.Reply
import io.torronix.vendor.benq.sicp.util.Validation.checkReply
import io.torronix.vendor.benq.sicp.util.Validation.requireRange

data class PowerSaveReport(val mode: Int) : Report() {
    init {
        requireRange("mode", mode, 0, 999)
    }

    companion object Factory : Report.Factory<PowerSaveReport> {
        override fun from(reply: Reply): PowerSaveReport {
            // As an Int literal, 0xD9 is outside Byte's range, so it needs an explicit toByte.
            checkReply(reply, 0x72, 0xD9.toByte(), 3)
            return PowerSaveReport(reply.data.substring(2).string(Charsets.US_ASCII).toInt())
        }
    }
}
