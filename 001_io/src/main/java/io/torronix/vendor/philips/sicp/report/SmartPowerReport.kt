/*
 * Decodes a Smart Power reply: the Factory checks the first byte against 0xDE and reads byte 1 as
 * the level. Construction rejects levels outside 0..3, and equality and hashing use only the
 * level.
 */
package io.torronix.vendor.philips.sicp.report

import io.torronix.vendor.philips.sicp.Reply
import io.torronix.vendor.philips.sicp.util.Validation

class SmartPowerReport(private val level: Int) : Report() {

	init {
		Validation.requireRange("level", level, 0, 3)
	}

	override fun toString() = "SmartPowerReport(level=$level)"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SmartPowerReport) return false
		return level == other.level
	}

	override fun hashCode(): Int = level

	companion object Factory : Report.Factory<SmartPowerReport> {

		override fun from(reply: Reply): SmartPowerReport {
			Validation.checkCommandCode(reply[0], 0xDE.toByte())
			return SmartPowerReport(
				level = reply[1].toInt(),
			)
		}
	}
}
