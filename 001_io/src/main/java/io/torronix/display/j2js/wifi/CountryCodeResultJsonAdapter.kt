/*
 * Converts CountryCodeResult to and from a JSON object whose only key is countryCode, which may be
 * missing or null. Nothing here throws for an absent value, so {} and {"countryCode":null} both
 * decode to a null code.
 */
package io.torronix.display.j2js.wifi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi adapter for [CountryCodeResult]; unknown names are skipped.
@Suppress("DEPRECATION", "unused")
class CountryCodeResultJsonAdapter(moshi: Moshi) : JsonAdapter<CountryCodeResult>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("countryCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryCode")

    override fun toString(): String = "GeneratedJsonAdapter(" + "CountryCodeResult" + ")"

    override fun fromJson(reader: JsonReader): CountryCodeResult {
        var countryCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If countryCode repeats, the last value read is kept, and it may be null.
                    countryCode = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CountryCodeResult(
            countryCode = countryCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountryCodeResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        // A null code is passed to the writer. With Moshi's default serializeNulls setting, the
        // writer then leaves out both the name and the value.
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.endObject()
    }
}
