package io.torronix.vendor.philips.sicp.report

import io.torronix.vendor.philips.sicp.Reply

/**
 * Received information about the display.
 */
abstract class Report {
	/**
	 * The out variance lets a factory for a subclass stand in where a Factory<Report> is expected.
	 */
	fun interface Factory<out T : Report> {
		fun from(reply: Reply): T
	}
}
