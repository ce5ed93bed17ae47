/*
 * Lets a query command turn its Reply into a Report through its own factory; any factory failure
 * becomes an IllegalStateException.
 */
package io.torronix.vendor.sharp.sicp.command

import io.torronix.vendor.sharp.sicp.Reply
import io.torronix.vendor.sharp.sicp.report.Report

interface Get<R : Report> {

    val reportFactory: Report.Factory<R>

    fun parseReport(reply: Reply): Report =
        try {
            reportFactory.from(reply)
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected reply: $reply")
        }
}
