/*
 * Converts UploadFileInput objects to and from JSON objects with the keys uri, headers, volume,
 * path and formKey. Each value goes through a Moshi adapter that is built once in the constructor.
 * fromJson collects the values into locals while it scans the object, then checks that the
 * required ones were found. It then picks a constructor depending on whether headers appeared.
 */
package io.torronix.display.j2js.fs

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UploadFileInputJsonAdapter(moshi: Moshi) : JsonAdapter<UploadFileInput>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this order; a name not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uri", "headers", "volume",
        "path", "formKey")

    private val uriAdapter = moshi.adapter<Uri>(Uri::class.java, emptySet(), "uri")

    private val mapOfStringStringAdapter = moshi.adapter<Map<String, String>>(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "headers")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "volume")

    /**
     * This is looked up on the first call that omits headers and is reused afterwards; threads
     * that race here can each repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UploadFileInput>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UploadFileInput").append(')')
    }

    override fun fromJson(reader: JsonReader): UploadFileInput {
        reader.beginObject()
        var uri: Uri? = null
        var headers: Map<String, String>? = null
        var volume: String? = null
        var path: String? = null
        var formKey: String? = null
        // Bit 1 is cleared once "headers" is read; otherwise the default value is used.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null fails at once with unexpectedNull, while an absent
                // key is caught after the loop by missingProperty; if a key repeats, the last
                // value wins.
                0 -> uri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri",
                    reader)
                1 -> {
                    headers = mapOfStringStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("headers", "headers", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> volume = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume",
                    "volume", reader)

                3 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path",
                    "path", reader)

                4 -> formKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formKey",
                    "formKey", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing bit 1 gives exactly 0xfffffffd (-3), so this branch runs only
        // when headers was read; that means headers is non-null and the cast holds.
        if (mask0 == 0xfffffffd.toInt()) {
            return UploadFileInput(
                uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
                headers = headers as Map<String, String>,
                volume = volume ?: throw Util.missingProperty("volume", "volume", reader),
                path = path ?: throw Util.missingProperty("path", "path", reader),
                formKey = formKey ?: throw Util.missingProperty("formKey", "formKey", reader)
            )
        } else {
            // Without headers, mask0 stays -1, so Kotlin's default-argument constructor is used;
            // it takes the five values, the mask and a marker, and the set bit makes it substitute
            // the parameter's default for the null headers.
            val localConstructor: Constructor<UploadFileInput> = this.constructorRef
                ?: UploadFileInput::class.java.getDeclaredConstructor(Uri::class.java,
                    Map::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                uri ?: throw Util.missingProperty("uri", "uri", reader),
                headers,
                volume ?: throw Util.missingProperty("volume", "volume", reader),
                path ?: throw Util.missingProperty("path", "path", reader),
                formKey ?: throw Util.missingProperty("formKey", "formKey", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UploadFileInput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in the same order as the options, each through the adapter
        // that reads it, so fromJson can read back what this writes.
        writer.beginObject()
        writer.name("uri")
        uriAdapter.toJson(writer, value.uri)
        writer.name("headers")
        mapOfStringStringAdapter.toJson(writer, value.headers)
        writer.name("volume")
        stringAdapter.toJson(writer, value.volume)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("formKey")
        stringAdapter.toJson(writer, value.formKey)
        writer.endObject()
    }
}
