/*
 * Sets volume. The constructor checks the value against 0 and 100, and toByteString passes it to
 * ofCommand as the third argument.
 */
package io.torronix.vendor.benq.sicp.command

import io.torronix.vendor.benq.sicp.Command
import io.torronix.vendor.benq.sicp.ofCommand
import io.torronix.vendor.benq.sicp.util.Validation

import okio.ByteString

class SetVolume(
	private val volume: Int
) : Command() {

	init {
		Validation.requireRange("volume", volume, 0, 100)
	}

	override fun toByteString(): ByteString {
		return ByteString.ofCommand(0x73, 0x35, volume)
	}

	override fun toString(): String {
		return "SetVolume(volume=$volume)"
	}
}
