package io.torronix.display.j2js.control.time

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetZonedTimeInputJsonAdapter(moshi: Moshi) : JsonAdapter<SetZonedTimeInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "timezone")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timezone")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SetZonedTimeInput").append(')')
    }

    override fun fromJson(reader: JsonReader): SetZonedTimeInput {
        var timestamp: Long? = null
        var timezone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                1 -> timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone", "timezone", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SetZonedTimeInput(
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SetZonedTimeInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("timezone")
        stringAdapter.toJson(writer, value_.timezone)
        writer.endObject()
    }
}
