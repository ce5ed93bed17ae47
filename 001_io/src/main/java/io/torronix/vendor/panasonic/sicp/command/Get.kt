/*
 * Links a query command to the factory that turns a display reply into its typed report.
 */
package io.torronix.vendor.panasonic.sicp.command

import io.torronix.vendor.panasonic.sicp.Reply
import io.torronix.vendor.panasonic.sicp.report.Report

internal sealed interface Get<out R : Report> {

	val reportFactory: Report.Factory<R>

	@Suppress("TooGenericExceptionCaught")
	fun parseReport(reply: Reply): R =
		try {
			reportFactory.from(reply)
		} catch (e: Exception) {
			// Any factory failure becomes an IllegalStateException naming the reply, and the
			// original cause is dropped.
			error("Unexpected reply: $reply")
		}

}
