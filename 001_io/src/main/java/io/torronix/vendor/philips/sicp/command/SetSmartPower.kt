/*
 * Builds the two-byte request that sets Smart Power: construction rejects levels outside 0..3, and
 * toByteString emits 0xDD followed by the level, so level 2 becomes DD 02.
 */
package io.torronix.vendor.philips.sicp.command

import io.torronix.vendor.philips.sicp.Command
import io.torronix.vendor.philips.sicp.util.Validation

import okio.ByteString

/**
 * Set Smart Power level
 *
 * @param level Smart power level [0..3]
 */
class SetSmartPower(
	private val level: Int,
) : Command() {
	init {
		Validation.requireRange("level", level, 0, 3)
	}

	override fun toByteString(): ByteString =
		ByteString.of(0xDD.toByte(), level.toByte())

	override fun toString() =
		"SetSmartPower(level=$level)"
}
