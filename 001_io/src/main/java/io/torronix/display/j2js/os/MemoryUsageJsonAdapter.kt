/*
 * Moshi adapter that reads and writes MemoryUsage as a JSON object with the keys "used", "total"
 * and "free". The reader maps each key to an index through a shared options table and delegates
 * the numbers to one Long adapter. It requires all three keys before it builds the object.
 */
package io.torronix.display.j2js.os

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemoryUsageJsonAdapter(moshi: Moshi) : JsonAdapter<MemoryUsage>() {

	/**
	 * The order here sets the indices 0, 1 and 2 that selectName returns below.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"used",
		"total",
		"free",
	)

	private val longAdapter: JsonAdapter<Long> = moshi.adapter(
		Long::class.java,
		emptySet(),
		"used",
	)

	override fun fromJson(reader: JsonReader): MemoryUsage {
		var used: Long? = null
		var total: Long? = null
		var free: Long? = null

		reader.beginObject()
		while (reader.hasNext()) {
			// If a key appears twice, the later value overwrites the earlier one.
			when (reader.selectName(options)) {
				// An explicit JSON null for a field throws instead of being stored.
				0 -> used = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("used", "used", reader)
				1 -> total = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
				2 -> free = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("free", "free", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A missing key throws only after the whole object has been read.
		return MemoryUsage(
			used = used ?: throw Util.missingProperty("used", "used", reader),
			total = total ?: throw Util.missingProperty("total", "total", reader),
			free = free ?: throw Util.missingProperty("free", "free", reader),
		)
	}

	override fun toJson(writer: JsonWriter, value_: MemoryUsage?) {
		if (value_ == null) {
			// Nullable values must go through nullSafe().
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("used")
		longAdapter.toJson(writer, value_.used)
		writer.name("total")
		longAdapter.toJson(writer, value_.total)
		writer.name("free")
		longAdapter.toJson(writer, value_.free)
		writer.endObject()
	}

	override fun toString(): String = buildString(33) {
		append("GeneratedJsonAdapter(").append("MemoryUsage").append(')')
	}
}
