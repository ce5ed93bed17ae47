/*
 * Four power-save modes; toString yields each mode's digit, MODE1 giving "1".
 */
package io.torronix.vendor.philips.sugarcane.menu

enum class PowerSave(private val value: String) {
	MODE1("1"),
	MODE2("2"),
	MODE3("3"),
	MODE4("4"),
	;

	companion object {}

	override fun toString(): String {
		return value
	}
}
