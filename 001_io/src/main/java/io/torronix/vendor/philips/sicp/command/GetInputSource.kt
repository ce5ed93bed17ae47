/*
 * Single shared query command encoded as the one byte 0xAD, whose replies are parsed by
 * InputSourceReport.Factory through Get.parseReport.
 */
package io.torronix.vendor.philips.sicp.command

import io.torronix.vendor.philips.sicp.Command
import io.torronix.vendor.philips.sicp.report.InputSourceReport
import io.torronix.vendor.philips.sicp.report.Report
import okio.ByteString

object GetInputSource : Command(), Get<InputSourceReport> {

    override fun toByteString() = ByteString.of(0xAD.toByte())

    override val reportFactory: Report.Factory<InputSourceReport>
        get() = InputSourceReport.Factory

    override fun toString() = "GetInputSource"

}
