/*
 * Used, total and free memory counts, serialized through Moshi.
 */
package io.torronix.display.j2js.os

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MemoryUsage(
	val used: Long,
	val total: Long,
	val free: Long,
)
