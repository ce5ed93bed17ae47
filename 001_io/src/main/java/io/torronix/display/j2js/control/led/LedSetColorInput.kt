/*
 * Holds the single color value passed to the set-color call.
 */
package io.torronix.display.j2js.control.led

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LedSetColorInput(
	val color: Int
)
