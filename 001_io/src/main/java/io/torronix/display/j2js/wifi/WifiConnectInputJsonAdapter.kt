/*
 * Converts WifiConnectInput to and from a JSON object with the keys ssid, hiddenSsid and psk.
 * fromJson reads each key into a nullable local, in any order, and checks them after endObject.
 * ssid and hiddenSsid must both appear with non-null values. psk stays null when it is missing or
 * null. toJson writes all three names in a fixed order.
 */
package io.torronix.display.j2js.wifi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Moshi adapter for [WifiConnectInput]; unknown names are skipped.
@Suppress("DEPRECATION", "unused")
class WifiConnectInputJsonAdapter(moshi: Moshi) : JsonAdapter<WifiConnectInput>() {
    /**
     * The order of this table fixes the indices 0, 1 and 2 handled in fromJson. Reordering it
     * without changing the when branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ssid", "hiddenSsid", "psk")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ssid")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hiddenSsid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "psk")

    override fun toString(): String = "GeneratedJsonAdapter(" + "WifiConnectInput" + ")"

    override fun fromJson(reader: JsonReader): WifiConnectInput {
        var ssid: String? = null
        var hiddenSsid: Boolean? = null
        var psk: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ssid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ssid", "ssid", reader)
                }
                1 -> {
                    hiddenSsid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hiddenSsid", "hiddenSsid", reader)
                }
                2 -> {
                    psk = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"ssid":"net","psk":null} gets through the loop but fails here, because
        // hiddenSsid never appeared. {"ssid":"net","hiddenSsid":false} builds an object with psk
        // null.
        return WifiConnectInput(
            ssid = ssid ?: throw Util.missingProperty("ssid", "ssid", reader),
            hiddenSsid = hiddenSsid ?: throw Util.missingProperty("hiddenSsid", "hiddenSsid", reader),
            psk = psk
        )
    }

    override fun toJson(writer: JsonWriter, value_: WifiConnectInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ssid")
        stringAdapter.toJson(writer, value_.ssid)
        writer.name("hiddenSsid")
        booleanAdapter.toJson(writer, value_.hiddenSsid)
        // psk is written even when it is null. With Moshi's default writer settings, the name and
        // the null value are then left out of the output.
        writer.name("psk")
        nullableStringAdapter.toJson(writer, value_.psk)
        writer.endObject()
    }
}
