/*
 * Converts UploadFileResult to and from a JSON object with the single key body. It uses a nullable
 * String adapter and skips any other keys when reading.
 */
package io.torronix.display.j2js.fs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UploadFileResultJsonAdapter(moshi: Moshi) : JsonAdapter<UploadFileResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("body")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "body")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UploadFileResult").append(')')
    }

    override fun fromJson(reader: JsonReader): UploadFileResult {
        reader.beginObject()
        var body: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // body is optional: an explicit null and a missing key both leave it null, so no
                // missing-property check follows the loop; a repeated key keeps the last value.
                0 -> body = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UploadFileResult(
            body = body
        )
    }

    override fun toJson(writer: JsonWriter, value: UploadFileResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // A null body is still handed to the nullable adapter rather than being left out here.
        writer.beginObject()
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.endObject()
    }
}
