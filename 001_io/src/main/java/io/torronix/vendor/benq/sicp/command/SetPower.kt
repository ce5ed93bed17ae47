/*
 * Sets power. The constructor checks the value against 0 and 3, and toByteString passes it to
 * ofCommand as the third argument.
 */
package io.torronix.vendor.benq.sicp.command

import io.torronix.vendor.benq.sicp.Command
import io.torronix.vendor.benq.sicp.ofCommand
import io.torronix.vendor.benq.sicp.util.Validation

import okio.ByteString

class SetPower(
	private val power: Int
) : Command() {

	init {
		Validation.requireRange("power", power, 0, 3)
	}

	override fun toByteString(): ByteString {
		return ByteString.ofCommand(0x73, 0x21, power)
	}

	override fun toString(): String {
		return "SetPower(power=$power)"
	}
}
