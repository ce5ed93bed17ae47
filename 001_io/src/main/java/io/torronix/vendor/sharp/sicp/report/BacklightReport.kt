/*
 * Parses a reply's text data into an on/off backlight flag.
 */
package io.torronix.vendor.sharp.sicp.report

import io.torronix.vendor.sharp.sicp.Reply

data class BacklightReport(
    val enabled: Boolean,
) : Report() {
    companion object Factory : Report.Factory<BacklightReport> {
        override fun from(reply: Reply): io.torronix.vendor.sharp.sicp.report.BacklightReport {
            // Any nonzero integer such as "2" means enabled; non-numeric text throws
            // NumberFormatException.
            return BacklightReport(reply.stringData().toInt() != 0)
        }
    }
}
