package io.torronix.display.j2js.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Moshi adapter for [VideoInput], in the style of Moshi's generated adapters; unknown names are skipped.
@Suppress("DEPRECATION", "unused")
class VideoInputJsonAdapter(moshi: Moshi) : JsonAdapter<VideoInput>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("uri", "x", "y", "width", "height", "protocol", "volume", "background")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uri")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "x")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "volume")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "background")

    override fun toString(): String = "GeneratedJsonAdapter(VideoInput)"

    override fun fromJson(reader: JsonReader): VideoInput {
        var uri: String? = null
        val ints = arrayOfNulls<Int>(4)
        var protocol: String? = null
        var volume: Int? = null
        var background: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (val index = reader.selectName(options)) {
                0 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri", reader)
                1, 2, 3, 4 -> ints[index - 1] = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(options.strings()[index], options.strings()[index], reader)
                5 -> protocol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("protocol", "protocol", reader)
                6 -> volume = nullableIntAdapter.fromJson(reader)
                7 -> background = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("background", "background", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        fun int(index: Int) = ints[index] ?: throw Util.missingProperty(options.strings()[index + 1], options.strings()[index + 1], reader)
        return VideoInput(
            uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
            x = int(0), y = int(1), width = int(2), height = int(3),
            protocol = protocol ?: "",
            volume = volume,
            background = background ?: false,
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uri")
        stringAdapter.toJson(writer, value_.uri)
        listOf(value_.x, value_.y, value_.width, value_.height).forEachIndexed { i, v ->
            writer.name(options.strings()[i + 1])
            intAdapter.toJson(writer, v)
        }
        writer.name("protocol")
        stringAdapter.toJson(writer, value_.protocol)
        writer.name("volume")
        nullableIntAdapter.toJson(writer, value_.volume)
        writer.name("background")
        booleanAdapter.toJson(writer, value_.background)
        writer.endObject()
    }
}
