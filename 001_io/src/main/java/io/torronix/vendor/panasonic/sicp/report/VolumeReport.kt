/*
 * Holds a display volume from 0 to 100, built by the companion factory from a reply to the QAV
 * query; two reports are equal when their volumes match.
 */
package io.torronix.vendor.panasonic.sicp.report

import io.torronix.vendor.panasonic.sicp.Reply
import io.torronix.vendor.panasonic.sicp.util.Validation

/**
 * Volume report containing value of the volume value of the display.
 */
class VolumeReport(val volume: Int) : Report() {

	/**
	 * Factory for deserializing [VolumeReport].
	 */
	companion object Factory : Report.Factory<VolumeReport> {

		override fun from(reply: Reply): VolumeReport {
			val data = Validation.checkAndParseReplyData(reply.data, "QAV")
			val volume = try {
				// A non-numeric value is rethrown as IllegalStateException, matching what
				// Report.Factory says implementations throw.
				data.toInt()
			} catch (e: NumberFormatException) {
				throw IllegalStateException(e)
			}

			return VolumeReport(volume)
		}

	}

	init {
		// This check also guards factory output, so an out-of-range reply value fails
		// construction.
		Validation.requireRange("volume", volume, 0, 100)
	}

	override fun toString(): String = "VolumeReport(volume=$volume)"

	override fun equals(other: Any?): Boolean {
		if (this === other)
			return true
		if (other !is VolumeReport)
			return false
		return volume == other.volume
	}

	override fun hashCode(): Int {
		return volume
	}

}
