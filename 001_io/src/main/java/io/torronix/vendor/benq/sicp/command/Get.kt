/*
 * Query commands name a report factory; parseReport decodes a reply with it and rethrows any
 * failure as IllegalStateException quoting the reply.
 */
package io.torronix.vendor.benq.sicp.command

import io.torronix.vendor.benq.sicp.Reply
import io.torronix.vendor.benq.sicp.report.Report

interface Get<R : Report> {

	val reportFactory: Report.Factory<R>

	fun parseReport(reply: Reply): Report {
		return try {
			reportFactory.from(reply)
		} catch (e: Exception) {
			throw IllegalStateException("Unexpected reply: $reply")
		}
	}
}
