/*
 * Converts LedSetColorInput to and from a JSON object with one integer member, color. The number
 * itself is read and written by Moshi's Int adapter.
 */
package io.torronix.display.j2js.control.led

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LedSetColorInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LedSetColorInput>() {
    /**
     * selectName returns 0 for color and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "color")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LedSetColorInput").append(')')
    }

    /**
     * If color appears twice, the last value wins. A JSON null throws at once, and a missing key
     * throws after the object closes.
     */
    override fun fromJson(reader: JsonReader): LedSetColorInput {
        var color: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> color = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
                        reader)
                -1 -> {
                    // Unknown members are skipped with their values, so {"color":5,"x":1} decodes
                    // to color 5.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LedSetColorInput(color ?: throw Util.missingProperty("color", "color", reader))
    }

    override fun toJson(writer: JsonWriter, value: LedSetColorInput?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        intAdapter.toJson(writer, value.color)
        writer.endObject()
    }
}
