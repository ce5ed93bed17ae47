package io.torronix.vendor.panasonic.sicp.command

import io.torronix.vendor.panasonic.sicp.Command
import io.torronix.vendor.panasonic.sicp._CommandCodes
import io.torronix.vendor.panasonic.sicp.util.Validation
import okio.Buffer

/**
 * SetVolume
 * - Command name, parameters: `AVL:[000-100]`
 *
 * Sets volume of the display.
 *
 * @param volume The desired volume value to set.
 *                  Must be in range 0-100 (inclusive).
 */
class SetVolume(private val volume: Int) : Command() {

	init {
		Validation.requireRange("volume", volume, 0, 100)
	}

	/**
	 * Unlike SetBacklight, the prefix ends in a colon. The value is padded to three digits, e.g.
	 * 50 gives `AVL:050`.
	 */
	override fun toByteString() = Buffer()
		.writeUtf8("AVL:")
		.writeUtf8(_CommandCodes.toPaddedString(volume, 3))
		.readByteString()

	override fun toString(): String = "SetVolume(volume=$volume)"

}
