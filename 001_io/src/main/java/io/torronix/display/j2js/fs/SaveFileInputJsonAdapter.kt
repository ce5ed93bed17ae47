/*
 * Converts SaveFileInput to and from a JSON object by hand. fromJson fills locals as names arrive
 * and starts headers at an empty map, so an absent headers field matches the class default. It
 * builds the object after endObject, where uri, volume and path must all be present. toJson writes
 * the four fields in a fixed order.
 */
package io.torronix.display.j2js.fs

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SaveFileInputJsonAdapter(moshi: Moshi) : JsonAdapter<SaveFileInput>() {

    /**
     * A name's position in this list is the index matched by fromJson's when branches.
     */
    private val options = JsonReader.Options.of(
        "uri", "headers",
        "volume", "path"
    )
    /**
     * Moshi has no built-in adapter for Uri, so the Moshi passed in must supply one, or this
     * lookup throws when the adapter is built.
     */
    private val uriAdapter = moshi.adapter<Uri>(Uri::class.java, emptySet(), "uri")
    /**
     * MutableMap::class.java is java.util.Map, parameterized here as a map from String to String.
     */
    private val mapOfStringStringAdapter = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java, String::class.java
        ), emptySet(), "headers"
    )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "volume")

    override fun fromJson(reader: JsonReader): SaveFileInput {
        reader.beginObject()
        var uri: Uri? = null
        // Starts as an empty map, not null, so no missing-property check is needed for headers.
        var headers: Map<String, String> = emptyMap()
        var volume: String? = null
        var path: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uri", "uri",
                    reader
                )
                // A headers value that is JSON null throws instead of falling back to the empty
                // map.
                1 -> headers = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("headers", "headers", reader)
                2 -> volume = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "volume", "volume",
                    reader
                )
                3 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "path", "path",
                    reader
                )
                -1 -> {
                    // Unknown names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing uri, volume or path throws only here, after the whole object has been
        // consumed.
        return SaveFileInput(
            uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
            headers = headers,
            volume = volume ?: throw Util.missingProperty("volume", "volume", reader),
            path = path ?: throw Util.missingProperty("path", "path", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SaveFileInput?) {
        // A null value is refused; wrapping the adapter in nullSafe() is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uri")
        uriAdapter.toJson(writer, value.uri)
        writer.name("headers")
        // headers is always written; an empty map comes out as {}.
        mapOfStringStringAdapter.toJson(writer, value.headers)
        writer.name("volume")
        stringAdapter.toJson(writer, value.volume)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SaveFileInput)"
}
