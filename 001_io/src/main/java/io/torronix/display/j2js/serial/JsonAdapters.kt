package io.torronix.display.j2js.serial

import com.squareup.moshi.Moshi
import io.torronix.display.json.moshi.WeekdayAdapter

/**
 * Adds the parity and weekday adapters and returns the same builder for chaining.
 */
fun Moshi.Builder.addForJ2JsSerial(): Moshi.Builder {
	add(ParityAdapter)
	add(WeekdayAdapter)
	return this
}
