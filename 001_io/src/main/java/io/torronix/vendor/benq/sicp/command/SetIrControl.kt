/*
 * Sets the IR control level. The constructor checks the level against 0 and 6, and toByteString
 * passes it to ofCommand as the third argument.
 */
package io.torronix.vendor.benq.sicp.command

import io.torronix.vendor.benq.sicp.Command
import io.torronix.vendor.benq.sicp.ofCommand
import io.torronix.vendor.benq.sicp.util.Validation

import okio.ByteString

class SetIrControl(
	private val level: Int
) : Command() {

	init {
		Validation.requireRange("level", level, 0, 6)
	}

	override fun toByteString(): ByteString {
		return ByteString.ofCommand(0x73, 0x42, level)
	}

	override fun toString(): String {
		return "SetIrControl(level=$level)"
	}
}
