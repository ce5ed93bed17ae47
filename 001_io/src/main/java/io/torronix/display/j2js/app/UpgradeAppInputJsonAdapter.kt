/*
 * Reads and writes UpgradeAppInput as a JSON object with optional baseUrl and version keys, both
 * handled by one nullable string adapter. fromJson clears one mask bit per key it sees. It then
 * picks the plain constructor when both keys were present, or the cached defaults constructor
 * otherwise; unknown keys are skipped.
 */
package io.torronix.display.j2js.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UpgradeAppInputJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpgradeAppInput>() {
    @Volatile
    private var constructorRef: Constructor<UpgradeAppInput>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("baseUrl", "version")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "baseUrl")

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("UpgradeAppInput").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UpgradeAppInput {
        var baseUrl: String? = null
        var version: String? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with both name and value so the reader stays in
            // step.
            when (reader.selectName(options)) {
                0 -> {
                    baseUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bit 0 is baseUrl and bit 1 is version: both present gives -1 and not 1 and not 2 = -4,
        // while only version present leaves -3.
        return if (mask0 == -4) {
            UpgradeAppInput(
                baseUrl = baseUrl,
                version = version
            )
        } else {
            // Here at least one key was missing; the constructor applies the default for each
            // still-set bit, so with mask -3 baseUrl becomes its default null.
            val localConstructor: Constructor<UpgradeAppInput> = this.constructorRef ?:
            UpgradeAppInput::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                baseUrl,
                version,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpgradeAppInput?) {
        // A null object must be handled by a nullSafe wrapper; null fields themselves are still
        // passed to the string adapter.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("baseUrl")
        nullableStringAdapter.toJson(writer, value_.baseUrl)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
