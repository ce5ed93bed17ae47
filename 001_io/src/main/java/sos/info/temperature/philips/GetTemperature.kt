/*
 * SICP get command that sends one fixed byte. Its replies are parsed by TemperatureReport.Factory,
 * and toString gives a readable name.
 */
package sos.info.temperature.philips

import io.torronix.vendor.philips.sicp.Command
import io.torronix.vendor.philips.sicp.command.Get
import io.torronix.vendor.philips.sicp.report.Report
import okio.ByteString

object GetTemperature : Command(), Get<TemperatureReport> {
    override fun toByteString(): ByteString {
        return ByteString.of(0x2F)
    }

    override val reportFactory: Report.Factory<TemperatureReport> get() = TemperatureReport.Factory

    override fun toString(): String {
        return "GetTemperature"
    }
}
