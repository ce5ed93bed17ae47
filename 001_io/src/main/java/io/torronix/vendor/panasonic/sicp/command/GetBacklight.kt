package io.torronix.vendor.panasonic.sicp.command

import io.torronix.vendor.panasonic.sicp.Command
import io.torronix.vendor.panasonic.sicp.report.BacklightReport
import io.torronix.vendor.panasonic.sicp.report.Report
import okio.ByteString.Companion.encodeUtf8

/**
 * GetBacklight
 * - Command name, parameters: `QPC:BLT`
 * - Reply                   : `BLT:[000-100]`
 *
 * Returns backlight value of the display.
 */
object GetBacklight : Command(), Get<BacklightReport> {

	/**
	 * Query has no parameter; the bytes are exactly the UTF-8 text `QPC:BLT`.
	 */
	override fun toByteString() = "QPC:BLT".encodeUtf8()

	/**
	 * Getter returns the shared factory, so parseReport always builds a BacklightReport and
	 * rejects values outside 0-100.
	 */
	override val reportFactory: Report.Factory<BacklightReport> get() = BacklightReport.Factory

	override fun toString(): String = "GetBacklight"

}
