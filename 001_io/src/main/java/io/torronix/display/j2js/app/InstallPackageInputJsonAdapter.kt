/*
 * Reads and writes InstallPackageInput as a JSON object with the keys baseUrl, packageName,
 * version and build. fromJson matches each key through the options table and collects the values
 * in locals. It records in a bit mask whether the one defaulted property appeared, then builds the
 * object either directly or through the defaults constructor, which it looks up once and caches.
 * toJson writes all four keys in a fixed order.
 */
package io.torronix.display.j2js.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InstallPackageInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstallPackageInput>() {
    /**
     * Cached defaults constructor; volatile so a lookup made on one thread is seen by others, and
     * concurrent first calls may each look it up, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<InstallPackageInput>? = null

    /**
     * selectName returns the index of the key in this order, which the when branches below rely
     * on, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseUrl", "packageName", "version", "build")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "baseUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "packageName")

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("InstallPackageInput").append(')')
        }

    override fun fromJson(reader: JsonReader): InstallPackageInput {
        var baseUrl: String? = null
        var packageName: String? = null
        var version: String? = null
        var build: String? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    baseUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                // A JSON null for a required string fails here with unexpectedNull, unlike a
                // missing key, which fails after the loop with missingProperty.
                1 ->
                    packageName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName", "packageName", reader)

                2 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                3 -> build = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only baseUrl has a default, tracked by bit 0: when it was present mask0 is -1 and not 1
        // = -2, so the plain constructor suffices.
        if (mask0 == -2) {
            return InstallPackageInput(
                baseUrl = baseUrl,
                packageName = packageName ?: throw Util.missingProperty("packageName", "packageName", reader),
                version = version ?: throw Util.missingProperty("version", "version", reader),
                build = build,
            )
        } else {
            // Otherwise baseUrl was absent (mask0 still -1), so the constructor taking the mask
            // and a marker is used and fills in baseUrl's default for the set bit.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InstallPackageInput> =
                this.constructorRef ?:
                    InstallPackageInput::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                baseUrl,
                packageName ?: throw Util.missingProperty("packageName", "packageName", reader),
                version ?: throw Util.missingProperty("version", "version", reader),
                build,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InstallPackageInput?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("baseUrl")
        nullableStringAdapter.toJson(writer, value_.baseUrl)

        writer.name("packageName")
        stringAdapter.toJson(writer, value_.packageName)

        writer.name("version")
        stringAdapter.toJson(writer, value_.version)

        writer.name("build")
        nullableStringAdapter.toJson(writer, value_.build)

        writer.endObject()
    }
}
