package io.torronix.vendor.philips.sugarcane.menu

/**
 * Smart power (dynamic backlight saving) levels of the TPV menu app, sent as their digit.
 */
enum class SmartPower(private val value: String) {
	OFF("0"),
	;

	override fun toString(): String {
		return value
	}
}
