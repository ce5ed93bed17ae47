/*
 * Converts CopyFileInput to and from JSON objects for Moshi. fromJson reads fields in any order
 * into nullable locals and skips unknown names. It records in a bit mask whether overwrite
 * appeared, then builds the object either directly or through the Kotlin defaults constructor,
 * which it finds by reflection once and caches. A missing or null required string raises an error
 * that carries the reader's path. toJson writes the five fields in a fixed order.
 */
package io.torronix.display.j2js.fs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * GENERATED from CopyFileInput
 */
internal class CopyFileInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CopyFileInput>() {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sourceVolume", "sourcePath",
            "destinationVolume", "destinationPath", "overwrite")

    /**
     * One String adapter serves all four string fields; the trailing name only labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sourceVolume")

    /**
     * Uses the boxed Boolean type so that a JSON null is read as Kotlin null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "overwrite")

    @Volatile
    private var constructorRef: Constructor<CopyFileInput>? = null

    /**
     * Capacity 35 is the exact length: 21 for the prefix, 13 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("CopyFileInput").append(')') }

    override fun fromJson(reader: JsonReader): CopyFileInput {
        var sourceVolume: String? = null
        var sourcePath: String? = null
        var destinationVolume: String? = null
        var destinationPath: String? = null
        var overwrite: Boolean? = null
        // All bits start set; each bit marks a parameter with a default as absent, and overwrite's
        // bit is 0x10.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for a name not in options, which falls through to the skip branch.
            when (reader.selectName(options)) {
                0 -> {
                    // sourceVolume
                    sourceVolume = stringAdapter.fromJson(reader) ?: throw
                            // An explicit JSON null for a non-null string is rejected here,
                            // separately from the missing-field check after the loop.
                            Util.unexpectedNull("sourceVolume", "sourceVolume", reader)
                }
                1 -> {
                    // sourcePath
                    sourcePath = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("sourcePath", "sourcePath", reader)
                }
                2 -> {
                    // destinationVolume
                    destinationVolume = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("destinationVolume", "destinationVolume", reader)
                }
                3 -> {
                    // destinationPath
                    destinationPath = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("destinationPath", "destinationPath", reader)
                }
                4 -> {
                    // overwrite
                    overwrite = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 0x10 marks overwrite as present even when its value was JSON
                    // null.
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; missing required fields are only detected after this point.
        reader.endObject()
        // All defaulted properties were present in the JSON.
        if (mask0 == -17) {
            // The mask equals -17, that is -1 with 0x10 cleared, so all defaulted properties were
            // supplied and the ordinary constructor gets overwrite as read.
            return CopyFileInput(
                sourceVolume = sourceVolume ?: throw
                        Util.missingProperty("sourceVolume", "sourceVolume", reader),
                sourcePath = sourcePath ?: throw
                        Util.missingProperty("sourcePath", "sourcePath", reader),
                destinationVolume = destinationVolume ?: throw
                        Util.missingProperty("destinationVolume", "destinationVolume", reader),
                destinationPath = destinationPath ?: throw
                        Util.missingProperty("destinationPath", "destinationPath", reader),
                overwrite = overwrite
            )
        } else {
            // Use the synthetic defaults constructor so missing properties get their default values.
            val localConstructor: Constructor<CopyFileInput> = this.constructorRef
                    ?: CopyFileInput::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bit 0x10 is still set in mask0, which tells the defaults constructor to use
            // overwrite's declared default; the final null fills the marker parameter.
            return localConstructor.newInstance(
                sourceVolume ?: throw
                        Util.missingProperty("sourceVolume", "sourceVolume", reader),
                sourcePath ?: throw
                        Util.missingProperty("sourcePath", "sourcePath", reader),
                destinationVolume ?: throw
                        Util.missingProperty("destinationVolume", "destinationVolume", reader),
                destinationPath ?: throw
                        Util.missingProperty("destinationPath", "destinationPath", reader),
                overwrite,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Rejects a null value outright; callers that need null output must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: CopyFileInput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sourceVolume")
        stringAdapter.toJson(writer, value.sourceVolume)
        writer.name("sourcePath")
        stringAdapter.toJson(writer, value.sourcePath)
        writer.name("destinationVolume")
        stringAdapter.toJson(writer, value.destinationVolume)
        writer.name("destinationPath")
        stringAdapter.toJson(writer, value.destinationPath)
        writer.name("overwrite")
        // Passes a null overwrite straight to the nullable adapter rather than leaving the name
        // out.
        nullableBooleanAdapter.toJson(writer, value.overwrite)
        writer.endObject()
    }
}
