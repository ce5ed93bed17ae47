/*
 * Single shared query command encoded as the one byte 0x33, whose replies are parsed by
 * VideoParamsReport.Factory through Get.parseReport.
 */
package io.torronix.vendor.philips.sicp.command

import io.torronix.vendor.philips.sicp.Command
import io.torronix.vendor.philips.sicp.report.Report
import io.torronix.vendor.philips.sicp.report.VideoParamsReport
import okio.ByteString

object GetVideoParams : Command(), Get<VideoParamsReport> {

    override fun toByteString() = ByteString.of(0x33)

    override val reportFactory: Report.Factory<VideoParamsReport>
        get() = VideoParamsReport.Factory

    override fun toString() = "GetVideoParams"

}
