/*
 * Sets brightness. The constructor checks the value against 0 and 100 with
 * Validation.requireRange, and toByteString passes it to ofCommand as the third argument.
 */
package io.torronix.vendor.benq.sicp.command

import io.torronix.vendor.benq.sicp.Command
import io.torronix.vendor.benq.sicp.ofCommand
import io.torronix.vendor.benq.sicp.util.Validation

import okio.ByteString

class SetBrightness(
	private val brightness: Int
) : Command() {

	init {
		Validation.requireRange("brightness", brightness, 0, 100)
	}

	override fun toByteString(): ByteString {
		return ByteString.ofCommand(0x73, 0x24, brightness)
	}

	override fun toString(): String {
		return "SetBrightness(brightness=$brightness)"
	}
}
