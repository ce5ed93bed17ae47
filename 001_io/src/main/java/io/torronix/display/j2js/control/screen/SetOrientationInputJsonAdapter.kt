/*
 * Converts SetOrientationInput to and from a JSON object with "orientation" and "resolution" keys,
 * passing each value to an adapter taken from the given Moshi. Reading records which keys appeared
 * in a bitmask. When both keys appear it calls the two-argument constructor directly. Otherwise it
 * reflectively calls the defaults constructor with that mask.
 */
package io.torronix.display.j2js.control.screen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import sos.control.screen.orientation.legacy.OrientationDto

class SetOrientationInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetOrientationInput>() {

    /**
     * The index order here matches the when branches in fromJson: 0 is orientation and 1 is
     * resolution.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orientation", "resolution")

    private val nullableOrientationDtoAdapter: JsonAdapter<OrientationDto?> =
        moshi.adapter(OrientationDto::class.java, emptySet(), "orientation")

    private val nullableResolutionItemAdapter: JsonAdapter<ResolutionItem?> =
        moshi.adapter(ResolutionItem::class.java, emptySet(), "resolution")

    /**
     * Looked up on the first read that lacks a key, then reused; volatile makes the stored
     * reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<SetOrientationInput>? = null

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("SetOrientationInput").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SetOrientationInput {
        reader.beginObject()
        var orientationDto: OrientationDto? = null
        var resolution: ResolutionItem? = null
        // Bits stay set for properties absent from the JSON; cleared bits mark present ones.
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, so unknown keys are skipped along
            // with their values.
            when (reader.selectName(options)) {
                0 -> {
                    orientationDto = nullableOrientationDtoAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    resolution = nullableResolutionItemAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were seen. With only "orientation"
        // present the mask is -2, and the else branch runs.
        if (mask == -4) {
            return SetOrientationInput(orientationDto, resolution)
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor.
            val localConstructor: Constructor<SetOrientationInput> = this.constructorRef ?:
                SetOrientationInput::class.java.getDeclaredConstructor(OrientationDto::class.java,
                    ResolutionItem::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which arguments to replace with defaults.
            return localConstructor.newInstance(
                orientationDto,
                resolution,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SetOrientationInput?) {
        // Null is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written in this order, even when a value is null.
        writer.name("orientation")
        nullableOrientationDtoAdapter.toJson(writer, value_.orientation)
        writer.name("resolution")
        nullableResolutionItemAdapter.toJson(writer, value_.resolution)
        writer.endObject()
    }
}
