package io.torronix.display.j2js.control.time

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetNtpTimeInputJsonAdapter(moshi: Moshi) : JsonAdapter<SetNtpTimeInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ntpServer", "timezone")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ntpServer")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SetNtpTimeInput").append(')')
    }

    override fun fromJson(reader: JsonReader): SetNtpTimeInput {
        var ntpServer: String? = null
        var timezone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ntpServer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ntpServer", "ntpServer", reader)
                1 -> timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone", "timezone", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SetNtpTimeInput(
            ntpServer = ntpServer ?: throw Util.missingProperty("ntpServer", "ntpServer", reader),
            timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SetNtpTimeInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ntpServer")
        stringAdapter.toJson(writer, value_.ntpServer)
        writer.name("timezone")
        stringAdapter.toJson(writer, value_.timezone)
        writer.endObject()
    }
}
