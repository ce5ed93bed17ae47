package io.torronix.vendor.panasonic.sicp.command

import io.torronix.vendor.panasonic.sicp.Command
import okio.Buffer

/**
 * HideOsd
 * - Command name, parameters: `OSP:OSD0`
 *
 * Hide OSD
 * */
object HideOsd : Command() {

	/**
	 * Writes the name and then the parameter `0`, giving `OSP:OSD0`.
	 */
	override fun toByteString() = Buffer()
		.writeUtf8("OSP:OSD")
		.writeUtf8("0")
		.readByteString()

	override fun toString(): String = "HideOsd"

}
