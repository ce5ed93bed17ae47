/*
 * Holds a display backlight level from 0 to 100, which the companion factory builds from a reply;
 * two reports are equal when their levels match.
 */
package io.torronix.vendor.panasonic.sicp.report

import io.torronix.vendor.panasonic.sicp.Reply
import io.torronix.vendor.panasonic.sicp.util.Validation

/**
 * Backlight report containing backlight value of the display.
 */
class BacklightReport(val backlight: Int) : Report() {

	/**
	 * Factory for deserializing [BacklightReport].
	 */
	companion object Factory : Report.Factory<BacklightReport> {

		override fun from(reply: Reply): BacklightReport {
			val data = Validation.checkAndParseReplyData(reply.data, "QPC:BLT")
			val backlight = try {
				// Non-numeric data such as "5a" is rethrown as IllegalStateException, the
				// exception type Report.Factory documents.
				data.toInt()
			} catch (e: NumberFormatException) {
				throw IllegalStateException(e)
			}

			return BacklightReport(backlight)
		}

	}

	init {
		// This check also runs on factory-built reports, so a reply carrying 150 fails here.
		Validation.requireRange("backlight", backlight, 0, 100)
	}

	override fun toString(): String = "BacklightReport(backlight=$backlight)"

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is BacklightReport) {
			return false
		}
		return this.backlight == other.backlight
	}

	override fun hashCode(): Int {
		return backlight
	}

}
