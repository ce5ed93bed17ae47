/*
 * Converts a JSON object with one required countryCode string to and from CountryCodeInput,
 * matching keys through a name table and reading values with a shared String adapter. fromJson
 * opens the object, collects matches, closes it, and only then builds the result. A missing
 * countryCode or a null one fails with an exception naming the field and the reader path.
 */
package io.torronix.display.j2js.wifi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Moshi adapter for [CountryCodeInput]; unknown names are skipped.
@Suppress("DEPRECATION", "unused")
class CountryCodeInputJsonAdapter(moshi: Moshi) : JsonAdapter<CountryCodeInput>() {
    /**
     * selectName returns index 0 for the countryCode key and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("countryCode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "countryCode")

    override fun toString(): String = "GeneratedJsonAdapter(" + "CountryCodeInput" + ")"

    override fun fromJson(reader: JsonReader): CountryCodeInput {
        var countryCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected here, so {"countryCode":null} fails even though the
                    // key is present. If the key repeats, the last value read wins.
                    countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode", "countryCode", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CountryCodeInput(
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountryCodeInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.endObject()
    }
}
