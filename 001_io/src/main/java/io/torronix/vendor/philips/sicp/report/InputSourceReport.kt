/*
 * Turns a reply into a validated pair of input source and item. The Factory checks the first byte
 * against 0xAD and reads bytes 1 and 2. The init block then throws IllegalArgumentException for a
 * source outside 1..28 or an item outside 0..7, so a bad reply never yields a report.
 */
package io.torronix.vendor.philips.sicp.report

import io.torronix.vendor.philips.sicp.Reply
import io.torronix.vendor.philips.sicp.util.Validation

/**
 * @param inputSource Source of the image to be displayed [1..28]
 * @param item Item [0..7]
 */
class InputSourceReport(
	val inputSource: Int,
	private val item: Int
	) : Report() {
	
	init {
		requireRange("inputSource", inputSource, 1, 28)
		requireRange("item", item, 0, 7)
	}

	private fun requireRange(name: String, value: Int, min: Int, max: Int): Int {
		require(min <= value && value <= max) { "$name $value out of range $min..$max" }
		return value
	}

	override fun toString() = "InputSourceReport(inputSource=$inputSource, item=$item)"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is InputSourceReport) return false
		if (inputSource != other.inputSource) return false
		return item == other.item
	}

	override fun hashCode(): Int = inputSource * 31 + item

	companion object Factory : Report.Factory<InputSourceReport> {
		override fun from(reply: Reply): InputSourceReport {
			Validation.checkCommandCode(reply[0], 0xAD.toByte())
			// Byte.toInt sign-extends, so bytes 0x80 and above become negative and fail the range
			// checks.
			return InputSourceReport(
				inputSource = reply[1].toInt(),
				item = reply[2].toInt(),
			)
		}
	}
}
