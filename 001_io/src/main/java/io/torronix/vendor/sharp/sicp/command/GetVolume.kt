/*
 * Query sent as VOLM????, the same code SetVolume sends with digits; VolumeReport.Factory parses
 * its Reply.
 */
package io.torronix.vendor.sharp.sicp.command

import io.torronix.vendor.sharp.sicp.Command
import io.torronix.vendor.sharp.sicp.report.Report
import io.torronix.vendor.sharp.sicp.report.VolumeReport

object GetVolume : Command(), Get<VolumeReport> {

    override val reportFactory: Report.Factory<VolumeReport> = VolumeReport.Factory

    override fun toString() = "VOLM????"
}
