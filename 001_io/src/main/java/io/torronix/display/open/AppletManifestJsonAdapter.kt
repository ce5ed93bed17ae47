package io.torronix.display.open

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// Moshi adapter for [AppletManifest]; unknown names are skipped.
@Suppress("DEPRECATION", "unused")
class AppletManifestJsonAdapter(moshi: Moshi) : JsonAdapter<AppletManifest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("subscriptionType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subscriptionType")

    override fun toString(): String = "GeneratedJsonAdapter(" + "AppletManifest" + ")"

    override fun fromJson(reader: JsonReader): AppletManifest {
        var subscriptionType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subscriptionType = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'subscriptionType' was null at ${reader.path}")
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppletManifest(
            subscriptionType = subscriptionType
                ?: throw JsonDataException("Required value 'subscriptionType' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppletManifest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionType")
        stringAdapter.toJson(writer, value_.subscriptionType)
        writer.endObject()
    }
}
