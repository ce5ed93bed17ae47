/*
 * Query sent as BOMD????, with question marks in place of the four value digits;
 * BacklightReport.Factory parses the reply.
 */
package io.torronix.vendor.sharp.sicp.command

import io.torronix.vendor.sharp.sicp.Command
import io.torronix.vendor.sharp.sicp.report.BacklightReport
import io.torronix.vendor.sharp.sicp.report.Report

object GetBacklight : Command(), Get<BacklightReport> {

    override val reportFactory: Report.Factory<BacklightReport> = BacklightReport.Factory

    override fun toString() = "BOMD????"
}
