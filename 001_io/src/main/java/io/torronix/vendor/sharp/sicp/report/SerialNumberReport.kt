/*
 * Wraps the serial number text from a reply as is, with no numeric parsing.
 */
package io.torronix.vendor.sharp.sicp.report

import io.torronix.vendor.sharp.sicp.Reply

class SerialNumberReport(
    val serialNumber: String,
) : Report() {
    companion object Factory : Report.Factory<SerialNumberReport> {
        override fun from(reply: Reply): SerialNumberReport {
            // Blank data throws IllegalStateException instead of yielding an empty serial number.
            return SerialNumberReport(reply.stringData().ifBlank { error("Required value was null.") })
        }
    }
}
