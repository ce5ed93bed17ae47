/*
 * Single shared query command encoded as the one byte 0x45, whose replies go to
 * VolumeReport.Factory through Get.parseReport.
 */
package io.torronix.vendor.philips.sicp.command

import io.torronix.vendor.philips.sicp.Command
import io.torronix.vendor.philips.sicp.report.Report
import io.torronix.vendor.philips.sicp.report.VolumeReport
import okio.ByteString

object GetVolume : Command(), Get<VolumeReport> {

    override fun toByteString() = ByteString.of(0x45)

    override val reportFactory: Report.Factory<VolumeReport>
        get() = VolumeReport.Factory

    override fun toString() = "GetVolume"

}
