/*
 * Lets a query command turn a reply into its typed report; any exception from the factory becomes
 * an IllegalStateException naming the reply.
 */
package io.torronix.vendor.philips.sicp.command

import io.torronix.vendor.philips.sicp.Reply
import io.torronix.vendor.philips.sicp.report.Report

interface Get<R : Report> {

    val reportFactory: Report.Factory<R>

    fun parseReport(reply: Reply): Report {
        return try {
            reportFactory.from(reply)
        } catch (_: Exception) {
            error("Unexpected reply: $reply")
        }
    }

}
