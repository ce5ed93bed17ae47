/*
 * Query sent as SRNO????; parseReport hands the reply to SerialNumberReport.Factory, and any parse
 * failure becomes an IllegalStateException.
 */
package io.torronix.vendor.sharp.sicp.command

import io.torronix.vendor.sharp.sicp.Command
import io.torronix.vendor.sharp.sicp.report.Report
import io.torronix.vendor.sharp.sicp.report.SerialNumberReport

object GetSerialNumber : Command(), Get<SerialNumberReport> {

    override val reportFactory: Report.Factory<SerialNumberReport> = SerialNumberReport.Factory

    override fun toString() = "SRNO????"
}
