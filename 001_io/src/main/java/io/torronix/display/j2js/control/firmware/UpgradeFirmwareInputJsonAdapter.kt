package io.torronix.display.j2js.control.firmware

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpgradeFirmwareInputJsonAdapter(moshi: Moshi) : JsonAdapter<UpgradeFirmwareInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("baseUrl", "version")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "baseUrl")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UpgradeFirmwareInput").append(')')
    }

    override fun fromJson(reader: JsonReader): UpgradeFirmwareInput {
        var baseUrl: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> baseUrl = nullableStringAdapter.fromJson(reader)
                1 -> version = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpgradeFirmwareInput(
            baseUrl = baseUrl,
            version = version
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpgradeFirmwareInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("baseUrl")
        nullableStringAdapter.toJson(writer, value_.baseUrl)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
