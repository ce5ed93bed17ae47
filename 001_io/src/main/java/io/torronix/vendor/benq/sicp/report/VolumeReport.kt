/*
 * Builds a volume report from a reply whose header bytes and five-byte length pass checkReply,
 * then parses its three ASCII digits.
 */
package io.torronix.vendor.benq.sicp.report

import io.torronix.vendor.benq.sicp.Reply
import io.torronix.vendor.benq.sicp.util.Validation.checkReply
import io.torronix.vendor.benq.sicp.util.Validation.requireRange

data class VolumeReport(
    val volume: Int,
) : Report() {
    init {
        // Out-of-range values, such as 101, throw IllegalArgumentException here.
        requireRange("volume", volume, 0, 100)
    }

    companion object Factory : Report.Factory<VolumeReport> {
        override fun from(reply: Reply): VolumeReport {
            checkReply(reply, 0x72, 0x66, 3)
            return VolumeReport(reply.data.substring(2).string(Charsets.US_ASCII).toInt())
        }
    }
}
