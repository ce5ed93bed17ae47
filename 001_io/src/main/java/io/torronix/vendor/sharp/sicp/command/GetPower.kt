/*
 * Query sent as POWR????, the same code PowerOn sends as POWR0001; PowerReport.Factory parses the
 * returned Reply.
 */
package io.torronix.vendor.sharp.sicp.command

import io.torronix.vendor.sharp.sicp.Command
import io.torronix.vendor.sharp.sicp.report.PowerReport
import io.torronix.vendor.sharp.sicp.report.Report

object GetPower : Command(), Get<PowerReport> {

    override val reportFactory: Report.Factory<PowerReport> = PowerReport.Factory

    override fun toString() = "POWR????"
}
