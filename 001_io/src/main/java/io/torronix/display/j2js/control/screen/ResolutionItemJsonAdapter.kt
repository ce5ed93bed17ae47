/*
 * Reads and writes a ResolutionItem as a JSON object with two required integers, width and height,
 * sharing one Int adapter for both. Unknown keys are skipped, and the item is built only once the
 * object is closed.
 */
package io.torronix.display.j2js.control.screen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter converting [ResolutionItem] to JSON and back.
 */
internal class ResolutionItemJsonAdapter(moshi: Moshi) : JsonAdapter<ResolutionItem>() {
    /**
     * Index 0 maps to width and 1 to height in the fromJson branches.
     */
    private val options = JsonReader.Options.of("width", "height")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "width")

    /**
     * 36 = 21 for "GeneratedJsonAdapter(" + 14 for "ResolutionItem" + 1 for ')'.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ResolutionItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ResolutionItem {
        reader.beginObject()
        var width: Int? = null
        var height: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> width = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("width", "width", reader)
                1 -> height = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("height", "height", reader)
                -1 -> reader.skipName().also {
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Width is checked first: {"depth": 3} skips depth, then fails on width alone.
        return ResolutionItem(width = width ?: throw Util.missingProperty("width", "width", reader), height = height
                ?: throw Util.missingProperty("height", "height", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ResolutionItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        // Output order is always width then height, whatever order the input used.
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }
}
