/*
 * Reads and writes Event.Data as the one-field object {"data": …}. The bytes are encoded by
 * whatever ByteString adapter the given Moshi supplies.
 */
package io.torronix.display.j2js.serial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import okio.ByteString

class Event_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Event.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val byteStringAdapter: JsonAdapter<ByteString> =
        moshi.adapter(ByteString::class.javaObjectType, emptySet(), "data")

    override fun toString() = "GeneratedJsonAdapter(${"Event.Data"})"

    override fun fromJson(reader: JsonReader): Event.Data {
        var data: ByteString? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "data" and -1 for any other key, whose name and value are
            // skipped. If "data" appears twice, the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    data = byteStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {} never sets data, so this throws a missing-property error. An explicit
        // null was already rejected when it was read.
        return Event.Data(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Event.Data?) {
        if (value_ == null) {
            // A null value is refused here, so callers that need to write JSON null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        byteStringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
