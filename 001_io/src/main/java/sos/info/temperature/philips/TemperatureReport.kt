/*
 * Builds a one-sensor temperature report from a reply, via a factory that checks the reply's
 * command code first.
 */
package sos.info.temperature.philips

import io.torronix.vendor.philips.sicp.Reply
import io.torronix.vendor.philips.sicp.report.Report
import io.torronix.vendor.philips.sicp.util.Validation

data class TemperatureReport(
    val sensor1: Int,
) : Report() {
    companion object Factory : Report.Factory<TemperatureReport> {
        override fun from(reply: Reply): TemperatureReport {
            // Byte 0 must match command code 47 before byte 1 is read.
            Validation.checkCommandCode(reply[0], 47.toByte())
            // toInt sign-extends the byte, so a raw 0xC8 becomes -56.
            return TemperatureReport(
                reply[1].toInt(),
            )
        }
    }
}
