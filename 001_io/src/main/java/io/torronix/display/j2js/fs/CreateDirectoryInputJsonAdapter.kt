/*
 * Converts CreateDirectoryInput to and from JSON objects for Moshi. fromJson walks the object's
 * names, reads each known field into a nullable local and skips anything else. After the closing
 * brace it demands all three fields. Since no property has a default, it needs no mask or
 * reflective constructor. toJson writes volume, path and recursive in that order.
 */
package io.torronix.display.j2js.fs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED from CreateDirectoryInput
 */
internal class CreateDirectoryInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateDirectoryInput>() {
    /**
     * The position of each name matches the branch numbers 0 to 2 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("volume", "path", "recursive")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "volume")

    /**
     * A non-null Boolean adapter; a JSON null is still caught explicitly when recursive is read.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "recursive")

    /**
     * Capacity 42 is 21 for the prefix, 20 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("CreateDirectoryInput").append(')') }

    override fun fromJson(reader: JsonReader): CreateDirectoryInput {
        var volume: String? = null
        var path: String? = null
        // Kept nullable so that after the loop an absent field can be told apart from false.
        var recursive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // volume
                    volume = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("volume", "volume", reader)
                }
                1 -> {
                    // path
                    path = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("path", "path", reader)
                }
                2 -> {
                    // recursive
                    recursive = booleanAdapter.fromJson(reader) ?: throw
                            // A JSON null for recursive fails here instead of silently becoming
                            // false.
                            Util.unexpectedNull("recursive", "recursive", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required, so an object missing any of them throws a missing-property
        // error naming it.
        return CreateDirectoryInput(
            volume = volume ?: throw Util.missingProperty("volume", "volume", reader),
            path = path ?: throw Util.missingProperty("path", "path", reader),
            recursive = recursive ?: throw Util.missingProperty("recursive", "recursive",
                    reader)
        )
    }

    /**
     * Throws on a null value; nullable output needs a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: CreateDirectoryInput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("volume")
        stringAdapter.toJson(writer, value.volume)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("recursive")
        booleanAdapter.toJson(writer, value.recursive)
        writer.endObject()
    }
}
