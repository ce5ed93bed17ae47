/*
 * Models what a serial port reports as JSON: either a chunk of bytes or a close signal, told apart
 * by a "type" field.
 */
package io.torronix.display.j2js.serial

import com.squareup.moshi.JsonClass
import okio.ByteString

@JsonClass(
	generateAdapter = true,
	generator = "sealed:type",
)
sealed class Event {

	@JsonClass(generateAdapter = true)
	class Data(val data: ByteString) : Event()

	object Close : Event()
}
