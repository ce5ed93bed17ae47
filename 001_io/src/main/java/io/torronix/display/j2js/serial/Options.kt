/*
 * Holds serial-port settings read from JSON. The device and baudRate fields are required, and the
 * others default to null.
 */
package io.torronix.display.j2js.serial

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Options(
	val device: String,
	val baudRate: Int,
	val parity: Parity? = null,
	val databits: Int? = null,
	val stopbits: Int? = null,
)
