package io.torronix.vendor.panasonic.sicp.command

import io.torronix.vendor.panasonic.sicp.Command
import io.torronix.vendor.panasonic.sicp._CommandCodes
import io.torronix.vendor.panasonic.sicp.util.Validation
import okio.Buffer

/**
 * SetBacklight
 * - Command name, parameters: `VPC:BLT[000-100]`
 *
 * Sets backlight value of the display.
 *
 * @param backlight The desired backlight value to set.
 *                  Must be in range 0-100 (inclusive).
 */
class SetBacklight(private val backlight: Int) : Command() {

	/**
	 * Checked at construction, so an out-of-range value fails before any bytes are built.
	 */
	init {
		Validation.requireRange("backlight", backlight, 0, 100)
	}

	/**
	 * Value is padded to three digits, e.g. 7 gives `VPC:BLT007` and 100 gives `VPC:BLT100`.
	 */
	override fun toByteString() = Buffer()
		.writeUtf8("VPC:BLT")
		.writeUtf8(_CommandCodes.toPaddedString(backlight, 3))
		.readByteString()

	override fun toString(): String = "SetBacklight(backlight=$backlight)"

}
