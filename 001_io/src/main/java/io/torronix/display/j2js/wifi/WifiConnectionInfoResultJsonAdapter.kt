/*
 * Converts WifiConnectionInfoResult to and from a JSON object with a single optional info key that
 * holds a nested object. The nested object is handled by whatever adapter this Moshi instance
 * resolves for WifiConnectionInfo. This class manages only the outer object and the info key.
 */
package io.torronix.display.j2js.wifi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi adapter for [WifiConnectionInfoResult]; unknown names are skipped.
@Suppress("DEPRECATION", "unused")
class WifiConnectionInfoResultJsonAdapter(moshi: Moshi) : JsonAdapter<WifiConnectionInfoResult>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("info")

    private val nullableWifiConnectionInfoAdapter: JsonAdapter<WifiConnectionInfo?> =
        moshi.adapter(WifiConnectionInfo::class.java, emptySet(), "info")

    override fun toString(): String = "GeneratedJsonAdapter(" + "WifiConnectionInfoResult" + ")"

    override fun fromJson(reader: JsonReader): WifiConnectionInfoResult {
        var info: WifiConnectionInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A missing info key and "info":null both leave info null. Otherwise the
                    // nested adapter consumes the whole inner object, so the loop resumes at the
                    // next outer key.
                    info = nullableWifiConnectionInfoAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WifiConnectionInfoResult(
            info = info
        )
    }

    override fun toJson(writer: JsonWriter, value_: WifiConnectionInfoResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        // The inner adapter writes its own begin and end of object between this name and the outer
        // endObject, which keeps the nesting balanced.
        nullableWifiConnectionInfoAdapter.toJson(writer, value_.info)
        writer.endObject()
    }
}
