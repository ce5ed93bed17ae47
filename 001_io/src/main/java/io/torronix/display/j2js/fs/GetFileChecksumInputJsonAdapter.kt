/*
 * Converts GetFileChecksumInput to and from a JSON object with three required string fields.
 * fromJson accepts the keys in any order and checks them all only after the object closes. toJson
 * always writes volume, path and hashType in that order.
 */
package io.torronix.display.j2js.fs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetFileChecksumInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetFileChecksumInput>() {

    /**
     * The option indexes 0, 1 and 2 must stay in step with the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("volume", "path", "hashType")

    /**
     * A single String adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "volume")

    override fun toString(): String = "GeneratedJsonAdapter(GetFileChecksumInput)"

    override fun fromJson(reader: JsonReader): GetFileChecksumInput {
        // The nullable locals record which keys have been seen, and a repeated key simply
        // overwrites the earlier value.
        var volume: String? = null
        var path: String? = null
        var hashType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key fails at once, instead of being treated as
                // missing.
                0 -> volume = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("volume", "volume", reader)
                1 -> path = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("path", "path", reader)
                2 -> hashType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hashType", "hashType", reader)
                else -> {
                    // Unknown keys are skipped with their values, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the object throws missingProperty, checked in volume, path, hashType
        // order.
        return GetFileChecksumInput(volume ?: throw Util.missingProperty("volume", "volume", reader), path ?: throw Util.missingProperty("path", "path", reader), hashType ?: throw Util.missingProperty("hashType", "hashType", reader),)
    }

    override fun toJson(writer: JsonWriter, value: GetFileChecksumInput?) {
        if (value == null) {
            // A null value is refused, so nullable writes need the adapter wrapped with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("volume")
        stringAdapter.toJson(writer, value.volume)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("hashType")
        stringAdapter.toJson(writer, value.hashType)
        writer.endObject()
    }
}
