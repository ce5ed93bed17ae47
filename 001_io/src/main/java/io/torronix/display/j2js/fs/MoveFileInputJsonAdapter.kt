/*
 * Reads and writes MoveFileInput as one flat JSON object, using the class's property names as
 * keys. fromJson stores each known field in a nullable local as names arrive, in any order. It
 * builds the object only after endObject, so a missing required field fails after the whole object
 * has been read. toJson writes all five names in a fixed order.
 */
package io.torronix.display.j2js.fs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MoveFileInputJsonAdapter(moshi: Moshi) : JsonAdapter<MoveFileInput>() {

    /**
     * Each name's position in this list is the index that selectName returns and that fromJson's
     * when branches match, so reordering the list changes which field each branch fills.
     */
    private val options = JsonReader.Options.of(
        "sourceVolume", "sourcePath", "destinationVolume", "destinationPath",
        "overwrite"
    )
    /**
     * One String adapter serves all four string fields; the field name given here is used only in
     * lookup error messages.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "sourceVolume")
    /**
     * javaObjectType gives the boxed Boolean type, so this adapter can return null for overwrite.
     */
    private val nullableBooleanAdapter = moshi
        .adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "overwrite")

    override fun fromJson(reader: JsonReader): MoveFileInput {
        reader.beginObject()
        var sourceVolume: String? = null
        var sourcePath: String? = null
        var destinationVolume: String? = null
        var destinationPath: String? = null
        var overwrite: Boolean? = null
        // A repeated name simply overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required string fails here at once, while an absent
                // field fails later in missingProperty.
                0 -> sourceVolume = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sourceVolume",
                    "sourceVolume", reader
                )
                1 -> sourcePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sourcePath",
                    "sourcePath", reader
                )
                2 -> destinationVolume = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("destinationVolume", "destinationVolume", reader)
                3 -> destinationPath = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("destinationPath", "destinationPath", reader)
                // A JSON null and an absent overwrite field both leave overwrite null.
                4 -> overwrite = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names come back as -1 and are skipped together with their values, so
                    // extra JSON fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here; for example, {"sourceVolume":"a"} is read in full
        // and then fails on sourcePath.
        return MoveFileInput(
            sourceVolume = sourceVolume
                ?: throw Util.missingProperty("sourceVolume", "sourceVolume", reader),
            sourcePath = sourcePath
                ?: throw Util.missingProperty("sourcePath", "sourcePath", reader),
            destinationVolume = destinationVolume
                ?: throw Util.missingProperty("destinationVolume", "destinationVolume", reader),
            destinationPath = destinationPath
                ?: throw Util.missingProperty("destinationPath", "destinationPath", reader),
            overwrite = overwrite
        )
    }

    override fun toJson(writer: JsonWriter, value: MoveFileInput?) {
        // A null value is refused rather than written as JSON null; callers wrap the adapter in
        // nullSafe() to allow it.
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
        nullableBooleanAdapter.toJson(writer, value.overwrite)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MoveFileInput)"
}
