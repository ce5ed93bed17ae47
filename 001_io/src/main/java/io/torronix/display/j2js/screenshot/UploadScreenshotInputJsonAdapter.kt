/*
 * Converts UploadScreenshotInput to and from a JSON object with one optional field, baseUrl. While
 * reading, a bit mask records which constructor parameters were supplied. If baseUrl was present,
 * the plain constructor is called. Otherwise Kotlin's defaults-aware constructor is found by
 * reflection, so the declared default applies.
 */
package io.torronix.display.j2js.screenshot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UploadScreenshotInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadScreenshotInput>() {
    /**
     * selectName returns 0 for baseUrl and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "baseUrl")

    @Volatile
    private var constructorRef: Constructor<UploadScreenshotInput>? = null

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UploadScreenshotInput").append(')')
    }

    public override fun fromJson(reader: JsonReader): UploadScreenshotInput {
        var baseUrl: String? = null
        // All bits set (-1) means every parameter is still at its default. Bit 0 stands for
        // baseUrl.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    baseUrl = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks baseUrl as supplied, even when its JSON value is null.
                    // For example, -1 becomes 0xfffffffe, which is -2.
                    mask0 = mask0 and (0x00000001.inv())
                }
            }
        }
        reader.endObject()
        // The mask equals -2 only when baseUrl was read.
        if (mask0 == 0xfffffffe.toInt()) {
            return UploadScreenshotInput(
                baseUrl
            )
        } else {
            val localConstructor: Constructor<UploadScreenshotInput> = this.constructorRef ?:
                    Util.DEFAULT_CONSTRUCTOR_MARKER.let {
                        // The signature is (String, int mask, marker), the constructor Kotlin uses
                        // to fill in defaults for the set bits.
                        val tmp = UploadScreenshotInput::class.java.getDeclaredConstructor(java.lang.String::class.java,
                                kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        this.constructorRef = tmp
                        tmp
                    }
            return localConstructor.newInstance(baseUrl, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: UploadScreenshotInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("baseUrl")
        nullableStringAdapter.toJson(writer, value_.baseUrl)
        writer.endObject()
    }
}
