package io.torronix.vendor.panasonic.sicp.command

import io.torronix.vendor.panasonic.sicp.Command
import io.torronix.vendor.panasonic.sicp.report.Report
import io.torronix.vendor.panasonic.sicp.report.VolumeReport
import okio.ByteString.Companion.encodeUtf8

/**
 * GetVolume
 * - Command name, parameters: `QAV`
 * - Reply                   : `AVL:[000-100]`
 *
 * Returns current value of volume of the display.
 */
object GetVolume : Command(), Get<VolumeReport> {

	/**
	 * Query has no parameter; the bytes are exactly `QAV`.
	 */
	override fun toByteString() = "QAV".encodeUtf8()

	/**
	 * Getter returns the shared factory, so parseReport always builds a VolumeReport and rejects
	 * values outside 0-100.
	 */
	override val reportFactory: Report.Factory<VolumeReport> get() = VolumeReport.Factory

	override fun toString(): String = "GetVolume"

}
