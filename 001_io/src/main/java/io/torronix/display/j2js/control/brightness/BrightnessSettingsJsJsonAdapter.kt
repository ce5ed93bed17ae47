/*
 * Converts BrightnessSettingsJs to and from a JSON object with two time keys and two brightness
 * keys. LocalTime and Float values are handled by adapters obtained from the supplied Moshi
 * instance. fromJson gathers each key into a nullable local, skips unknown keys and builds the
 * object only once every key has been seen. toJson writes all four keys in a fixed order.
 */
package io.torronix.display.j2js.control.brightness

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalTime

class BrightnessSettingsJsJsonAdapter(moshi: Moshi) : JsonAdapter<BrightnessSettingsJs>() {
    /**
     * The order of these names sets the indexes that selectName returns, and the when branches in
     * fromJson match on 0 to 3, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeFrom1",
            "brightness1",
            "timeFrom2",
            "brightness2")

    /**
     * One LocalTime adapter serves both time keys.
     */
    private val localTimeAdapter: JsonAdapter<LocalTime> = moshi.adapter<LocalTime>(LocalTime::class.java,
            emptySet(), "timeFrom1")

    /**
     * javaPrimitiveType asks Moshi for the primitive float adapter, which both brightness keys
     * share.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.javaPrimitiveType,
            emptySet(), "brightness1")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("BrightnessSettingsJs")
            append(')') }

    override fun fromJson(reader: JsonReader): BrightnessSettingsJs {
        reader.beginObject()
        var timeFrom1: LocalTime? = null
        var brightness1: Float? = null
        var timeFrom2: LocalTime? = null
        var brightness2: Float? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws right away instead of leaving the field unset.
                    timeFrom1 = localTimeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("timeFrom1", "timeFrom1", reader)
                }
                1 -> {
                    brightness1 = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("brightness1", "brightness1", reader)
                }
                2 -> {
                    timeFrom2 = localTimeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("timeFrom2", "timeFrom2", reader)
                }
                3 -> {
                    brightness2 = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("brightness2", "brightness2", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well as the name, so the reader stays lined up on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins. If any key never appears, missingProperty
        // throws, and this check runs only after the whole object has been read.
        return BrightnessSettingsJs(
                timeFrom1 = timeFrom1 ?: throw Util.missingProperty("timeFrom1", "timeFrom1", reader),
                brightness1 = brightness1 ?: throw Util.missingProperty("brightness1", "brightness1", reader),
                timeFrom2 = timeFrom2 ?: throw Util.missingProperty("timeFrom2", "timeFrom2", reader),
                brightness2 = brightness2 ?: throw Util.missingProperty("brightness2", "brightness2", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrightnessSettingsJs?) {
        if (value_ == null) {
            // Calling nullSafe() on this adapter lets null values be written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeFrom1")
        localTimeAdapter.toJson(writer, value_.timeFrom1)
        writer.name("brightness1")
        floatAdapter.toJson(writer, value_.brightness1)
        writer.name("timeFrom2")
        localTimeAdapter.toJson(writer, value_.timeFrom2)
        writer.name("brightness2")
        floatAdapter.toJson(writer, value_.brightness2)
        writer.endObject()
    }
}
