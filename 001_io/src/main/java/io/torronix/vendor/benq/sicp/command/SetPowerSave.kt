/*
 * Sets the power-save mode. The constructor checks the mode against 0 and 3, and toByteString
 * passes it to ofCommand as the third argument.
 */
package io.torronix.vendor.benq.sicp.command

import io.torronix.vendor.benq.sicp.Command
import io.torronix.vendor.benq.sicp.ofCommand
import io.torronix.vendor.benq.sicp.util.Validation

import okio.ByteString

class SetPowerSave(
	private val mode: Int
) : Command() {

	init {
		Validation.requireRange("mode", mode, 0, 3)
	}

	override fun toByteString(): ByteString {
		return ByteString.ofCommand(0x73, 0xA9.toByte(), mode)
	}

	override fun toString(): String {
		return "SetPowerSave(mode=$mode)"
	}
}
