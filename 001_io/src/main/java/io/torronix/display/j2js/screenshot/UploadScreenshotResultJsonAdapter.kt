/*
 * Converts UploadScreenshotResult to and from a JSON object whose url field is required and
 * non-null. Unknown names are skipped. An explicit null url and an absent url both raise errors
 * built by Util. If url appears twice, the last value wins.
 */
package io.torronix.display.j2js.screenshot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UploadScreenshotResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadScreenshotResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UploadScreenshotResult").append(')')
    }

    public override fun fromJson(reader: JsonReader): UploadScreenshotResult {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // unexpectedNull covers a url that is present but null, which is separate from
                    // a url that is missing.
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                            "url", reader)
                }
            }
        }
        reader.endObject()
        return UploadScreenshotResult(
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UploadScreenshotResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
