/*
 * Query sent as INF1????; calling parseReport on its Reply hands the reply to ModelReport.Factory
 * to build the report.
 */
package io.torronix.vendor.sharp.sicp.command

import io.torronix.vendor.sharp.sicp.Command
import io.torronix.vendor.sharp.sicp.report.ModelReport
import io.torronix.vendor.sharp.sicp.report.Report

object GetModel : Command(), Get<ModelReport> {

    override val reportFactory: Report.Factory<ModelReport> = ModelReport.Factory

    override fun toString() = "INF1????"
}
