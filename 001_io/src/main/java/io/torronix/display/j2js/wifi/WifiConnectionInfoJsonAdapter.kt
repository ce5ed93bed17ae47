/*
 * Converts WifiConnectionInfo to and from a JSON object with the keys ssid, encrypted and
 * strength, all of them optional. fromJson fills three nullable locals from whatever keys appear,
 * in any order. It builds the object without checking for required fields, so an empty object {}
 * decodes to all nulls. toJson writes the three names in a fixed order through the same adapters
 * used for reading.
 */
package io.torronix.display.j2js.wifi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi adapter for [WifiConnectionInfo]; unknown names are skipped.
@Suppress("DEPRECATION", "unused")
class WifiConnectionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<WifiConnectionInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("ssid", "encrypted", "strength")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ssid")

    /**
     * Boxed types are requested here so that a JSON null becomes a Kotlin null instead of failing,
     * as it would with a primitive type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "encrypted")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "strength")

    override fun toString(): String = "GeneratedJsonAdapter(" + "WifiConnectionInfo" + ")"

    override fun fromJson(reader: JsonReader): WifiConnectionInfo {
        var ssid: String? = null
        var encrypted: Boolean? = null
        var strength: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ssid = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    encrypted = nullableBooleanAdapter.fromJson(reader)
                }
                2 -> {
                    // The Int adapter rejects a fractional number for strength, such as 42.5,
                    // instead of rounding it.
                    strength = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WifiConnectionInfo(
            ssid = ssid,
            encrypted = encrypted,
            strength = strength
        )
    }

    override fun toJson(writer: JsonWriter, value_: WifiConnectionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ssid")
        nullableStringAdapter.toJson(writer, value_.ssid)
        writer.name("encrypted")
        nullableBooleanAdapter.toJson(writer, value_.encrypted)
        writer.name("strength")
        // Null fields reach the writer as nulls, and Moshi's default settings omit them from the
        // output.
        nullableIntAdapter.toJson(writer, value_.strength)
        writer.endObject()
    }
}
