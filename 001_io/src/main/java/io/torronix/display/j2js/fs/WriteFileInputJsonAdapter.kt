/*
 * Converts WriteFileInput to and from a JSON object with the keys volume, path and contents,
 * reading and writing all three with one String adapter. fromJson fills locals while it scans and
 * skips unknown keys. It builds the object only after the whole JSON object has been consumed.
 */
package io.torronix.display.j2js.fs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WriteFileInputJsonAdapter(moshi: Moshi) : JsonAdapter<WriteFileInput>() {

    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("volume", "path", "contents")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "volume")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("WriteFileInput").append(')')
    }

    override fun fromJson(reader: JsonReader): WriteFileInput {
        reader.beginObject()
        var volume: String? = null
        var path: String? = null
        var contents: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for any of these keys fails here with unexpectedNull; a repeated key
                // overwrites the earlier value.
                0 -> volume = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume",
                    "volume", reader)
                1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path",
                    "path", reader)
                2 -> contents = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents",
                    "contents", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every key is required: one that was never seen throws missingProperty, so an object such
        // as {"volume":"a","path":"b"} fails on contents.
        return WriteFileInput(
            volume = volume ?: throw Util.missingProperty("volume", "volume", reader),
            path = path ?: throw Util.missingProperty("path", "path", reader),
            contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WriteFileInput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the options order, which matches what fromJson accepts.
        writer.beginObject()
        writer.name("volume")
        stringAdapter.toJson(writer, value.volume)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("contents")
        stringAdapter.toJson(writer, value.contents)
        writer.endObject()
    }
}
