/*
 * Converts LocalFile to and from a JSON object with seven keys. The constructor fetches one
 * sub-adapter per value type from the supplied Moshi, so that Moshi must already handle Uri.
 * Reading matches keys by index against options and accepts them in any order. It skips unknown
 * keys and checks required fields only after the whole object is consumed. Writing emits all seven
 * keys in a fixed order.
 */
package io.torronix.android.feature.filesystem2.dataaccess

import android.net.Uri

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalFileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocalFile>() {

    /**
     * The position of each name here is the case number in fromJson, so reordering this list would
     * send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "volume",
        "path",
        "localUri",
        "createdAt",
        "lastModifiedAt",
        "sizeBytes",
        "mimeType"
    )

    /**
     * The field-name argument only feeds Moshi's error messages; this one String adapter reads
     * both volume and path.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "volume"
    )

    /**
     * Construction fails unless the given Moshi can supply an adapter for Uri.
     */
    private val uriAdapter: JsonAdapter<Uri> = moshi.adapter(
        Uri::class.java,
        emptySet(),
        "localUri"
    )

    /**
     * Uses the boxed Long type, so a JSON null yields a Kotlin null for createdAt.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "createdAt"
    )

    /**
     * Uses the primitive long type, whose standard Moshi adapter rejects JSON null; it is shared
     * by lastModifiedAt and sizeBytes.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "lastModifiedAt"
    )

    /**
     * Uses the same String type as stringAdapter; only the nullable declaration differs, so a null
     * mimeType is kept instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "mimeType"
    )

    override fun fromJson(reader: JsonReader): LocalFile {
        // Each slot starts null so that a key never seen can be told apart from one that was read;
        // required slots are checked after endObject.
        var volumeValue: String? = null
        var pathValue: String? = null
        var localUriValue: Uri? = null
        var createdAtValue: Long? = null
        var lastModifiedAtValue: Long? = null
        var sizeBytesValue: Long? = null
        var mimeTypeValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matching index in options, or -1 for any name not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required field fails at once with unexpectedNull, which is
                    // separate from the missing-key failure raised at construction below.
                    volumeValue = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("volume", "volume", reader)
                }

                1 -> {
                    pathValue = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("path", "path", reader)
                }

                2 -> {
                    localUriValue = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "localUri",
                        "localUri",
                        reader
                    )
                }

                // A null here is allowed and simply leaves createdAt null.
                3 -> createdAtValue = nullableLongAdapter.fromJson(reader)
                4 -> {
                    lastModifiedAtValue = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "lastModifiedAt",
                                "lastModifiedAt",
                                reader
                            )
                }

                5 -> {
                    sizeBytesValue = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sizeBytes", "sizeBytes", reader)
                }

                6 -> mimeTypeValue = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed along with their values, so extra keys are ignored
                    // instead of causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required key that never appeared throws missingProperty, with checks in argument
        // order; for example {"volume":"v","path":"p"} fails on localUri first.
        return LocalFile(
            volume = volumeValue
                    ?: throw Util.missingProperty("volume", "volume", reader),
            path = pathValue
                    ?: throw Util.missingProperty("path", "path", reader),
            localUri = localUriValue
                    ?: throw Util.missingProperty("localUri", "localUri", reader),
            createdAt = createdAtValue,
            lastModifiedAt = lastModifiedAtValue
                    ?: throw Util.missingProperty("lastModifiedAt", "lastModifiedAt", reader),
            sizeBytes = sizeBytesValue
                    ?: throw Util.missingProperty("sizeBytes", "sizeBytes", reader),
            mimeType = mimeTypeValue
        )
    }

    override fun toJson(writer: JsonWriter, localFile: LocalFile?) {
        localFile ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // Null createdAt or mimeType are written as JSON null, which JsonWriter drops together
        // with the name unless serializeNulls is on.
        writer.beginObject()
        writer.name("volume")
        stringAdapter.toJson(writer, localFile.volume)
        writer.name("path")
        stringAdapter.toJson(writer, localFile.path)
        writer.name("localUri")
        uriAdapter.toJson(writer, localFile.localUri)
        writer.name("createdAt")
        nullableLongAdapter.toJson(writer, localFile.createdAt)
        writer.name("lastModifiedAt")
        longAdapter.toJson(writer, localFile.lastModifiedAt)
        writer.name("sizeBytes")
        longAdapter.toJson(writer, localFile.sizeBytes)
        writer.name("mimeType")
        nullableStringAdapter.toJson(writer, localFile.mimeType)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(LocalFile)"
}
