/*
 * Single shared query command encoded as the one byte 0xDE, whose replies are parsed by
 * SmartPowerReport.Factory through Get.parseReport.
 */
package io.torronix.vendor.philips.sicp.command

import io.torronix.vendor.philips.sicp.Command
import io.torronix.vendor.philips.sicp.report.Report
import io.torronix.vendor.philips.sicp.report.SmartPowerReport
import okio.ByteString

object GetSmartPower : Command(), Get<SmartPowerReport> {

    override fun toByteString() = ByteString.of(0xDE.toByte())

    override val reportFactory: Report.Factory<SmartPowerReport>
        get() = SmartPowerReport.Factory

    override fun toString() = "GetSmartPower"

}
