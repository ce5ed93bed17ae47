/*
 * Single shared query command encoded as the one byte 0x19, whose replies are parsed by
 * PowerStateReport.Factory through Get.parseReport.
 */
package io.torronix.vendor.philips.sicp.command

import io.torronix.vendor.philips.sicp.Command
import io.torronix.vendor.philips.sicp.report.PowerStateReport
import io.torronix.vendor.philips.sicp.report.Report
import okio.ByteString

object GetPowerState : Command(), Get<PowerStateReport> {

    override fun toByteString() = ByteString.of(0x19)

    override val reportFactory: Report.Factory<PowerStateReport>
        get() = PowerStateReport.Factory

    override fun toString() = "GetPowerState"

}
