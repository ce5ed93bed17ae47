package io.torronix.display.j2js.serial

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import io.torronix.display.json.moshi.WeekdayAdapter
import okio.ByteString
import okio.ByteString.Companion.decodeBase64

/**
 * Adds the parity, weekday and byte adapters and returns the same builder for chaining.
 */
fun Moshi.Builder.addForJ2JsSerial(): Moshi.Builder {
	add(ParityAdapter)
	add(WeekdayAdapter)
	add(ByteStringAdapter)
	return this
}

/** The bytes written to and read from a port, as base64 strings. */
internal object ByteStringAdapter {
	@ToJson
	fun toJson(bytes: ByteString): String = bytes.base64()

	@FromJson
	fun fromJson(base64: String): ByteString = base64.decodeBase64() ?: throw JsonDataException("Not base64: $base64")
}
