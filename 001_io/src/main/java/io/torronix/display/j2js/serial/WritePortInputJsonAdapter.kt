package io.torronix.display.j2js.serial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import okio.ByteString

class WritePortInputJsonAdapter(moshi: Moshi) : JsonAdapter<WritePortInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val byteStringAdapter: JsonAdapter<ByteString> =
        moshi.adapter(ByteString::class.javaObjectType, emptySet(), "data")

    override fun toString() = "GeneratedJsonAdapter(${"WritePortInput"})"

    override fun fromJson(reader: JsonReader): WritePortInput {
        var id: String? = null
        var data: ByteString? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> data = byteStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WritePortInput(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: WritePortInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("data")
        byteStringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
