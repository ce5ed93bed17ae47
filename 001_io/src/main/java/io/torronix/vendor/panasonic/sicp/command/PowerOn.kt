package io.torronix.vendor.panasonic.sicp.command

import io.torronix.vendor.panasonic.sicp.Command
import okio.ByteString.Companion.encodeUtf8

/**
 * PowerOn
 * - Command name, parameters: `PON`
 *
 * Sets power on state of the display.
 */
object PowerOn : Command() {

	/**
	 * Command has no parameters; the bytes are exactly the text `PON`.
	 */
	override fun toByteString() = "PON".encodeUtf8()

	override fun toString(): String = "PowerOn"

}
