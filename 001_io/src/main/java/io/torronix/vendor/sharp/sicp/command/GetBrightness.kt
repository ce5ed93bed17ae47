/*
 * Query sent as VLMP????, the same code SetBrightness sends with digits; BrightnessReport.Factory
 * parses the reply.
 */
package io.torronix.vendor.sharp.sicp.command

import io.torronix.vendor.sharp.sicp.Command
import io.torronix.vendor.sharp.sicp.report.BrightnessReport
import io.torronix.vendor.sharp.sicp.report.Report

object GetBrightness : Command(), Get<BrightnessReport> {

    override val reportFactory: Report.Factory<BrightnessReport> = BrightnessReport.Factory

    override fun toString() = "VLMP????"
}
