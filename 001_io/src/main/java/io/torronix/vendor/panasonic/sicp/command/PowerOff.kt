package io.torronix.vendor.panasonic.sicp.command

import io.torronix.vendor.panasonic.sicp.Command
import okio.ByteString.Companion.encodeUtf8

/**
 * PowerOff
 * - Command name, parameters: `POF`
 *
 * Sets power off (standby) state of the display.
 */
object PowerOff : Command() {

	/**
	 * Command has no parameters; the bytes are exactly the UTF-8 text `POF`.
	 */
	override fun toByteString() = "POF".encodeUtf8()

	override fun toString(): String = "PowerOff"

}
