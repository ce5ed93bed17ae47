/*
 * Converts ExtractArchiveInput to and from a JSON object whose five string keys match the
 * constructor parameters. fromJson reads the keys in any order into nullable locals and skips
 * unknown keys. It builds the object only after the whole JSON object is consumed. A JSON null
 * fails at once, while an absent key fails only at the end. toJson writes the five keys in a fixed
 * order through one shared string adapter.
 */
package io.torronix.display.j2js.fs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
class ExtractArchiveInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtractArchiveInput>() {
    /**
     * The order of these names fixes the index that selectName returns, from 0 for archiveVolume
     * to 4 for method, and the when branches below rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("archiveVolume",
            "archivePath", "destinationDirectoryVolume", "destinationDirectoryPath",
            "method")

    /**
     * One String adapter serves all five fields, since every field is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "archiveVolume")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ExtractArchiveInput").append(')') }

    override fun fromJson(reader: JsonReader): ExtractArchiveInput {
        var archiveVolume: String? = null
        var archivePath: String? = null
        var destinationDirectoryVolume: String? = null
        var destinationDirectoryPath: String? = null
        var method: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the last value wins, because each branch simply reassigns
            // its local.
            when (reader.selectName(options)) {
                // A JSON null for a required field throws here instead of being stored, so a null
                // is never mistaken for an absent key.
                0 -> archiveVolume = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("archiveVolume", "archiveVolume", reader)
                1 -> archivePath = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("archivePath", "archivePath", reader)
                2 -> destinationDirectoryVolume = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("destinationDirectoryVolume", "destinationDirectoryVolume",
                            reader)
                3 -> destinationDirectoryPath = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("destinationDirectoryPath", "destinationDirectoryPath",
                            reader)
                4 -> method = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("method", "method", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after endObject, and checked in parameter order:
        // {"archiveVolume":"a"} passes the first check and then fails on archivePath.
        return ExtractArchiveInput(
            archiveVolume = archiveVolume ?: throw Util.missingProperty("archiveVolume",
                "archiveVolume", reader),
            archivePath = archivePath ?: throw Util.missingProperty("archivePath",
                "archivePath", reader),
            destinationDirectoryVolume = destinationDirectoryVolume ?: throw
                    Util.missingProperty("destinationDirectoryVolume", "destinationDirectoryVolume",
                        reader),
            destinationDirectoryPath = destinationDirectoryPath ?: throw
                    Util.missingProperty("destinationDirectoryPath", "destinationDirectoryPath",
                        reader),
            method = method ?: throw Util.missingProperty("method", "method", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExtractArchiveInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in constructor order, whatever order they were read in.
        writer.beginObject()
        writer.name("archiveVolume")
        stringAdapter.toJson(writer, value_.archiveVolume)
        writer.name("archivePath")
        stringAdapter.toJson(writer, value_.archivePath)
        writer.name("destinationDirectoryVolume")
        stringAdapter.toJson(writer, value_.destinationDirectoryVolume)
        writer.name("destinationDirectoryPath")
        stringAdapter.toJson(writer, value_.destinationDirectoryPath)
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.endObject()
    }
}
