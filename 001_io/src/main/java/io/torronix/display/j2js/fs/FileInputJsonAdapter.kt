/*
 * Reads and writes FileInput as a JSON object with the string keys volume and path. fromJson
 * accepts the keys in any order and skips unknown ones. It throws at once on a null value and
 * after the object ends on a missing key. toJson writes volume, then path, and rejects a null
 * input.
 */
package io.torronix.display.j2js.fs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
class FileInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FileInput>() {
    /**
     * Index 0 is volume and index 1 is path, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("volume", "path")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "volume")

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("FileInput").append(')') }

    override fun fromJson(reader: JsonReader): FileInput {
        var volume: String? = null
        var path: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicated key keeps its last value.
                0 -> volume = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("volume", "volume", reader)
                1 -> path = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("path", "path", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With only {"path":"x"}, volume is still null here, so the missing-property error names
        // volume.
        return FileInput(
            volume = volume ?: throw Util.missingProperty("volume", "volume", reader),
            path = path ?: throw Util.missingProperty("path", "path", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FileInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("volume")
        stringAdapter.toJson(writer, value_.volume)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.endObject()
    }
}
