/*
 * Serializes a DayOfWeek as its enum constant name string, such as MONDAY, and reads it back the
 * same way.
 */
package sos.extra.kotlinx.serialization.threetenbp

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import org.threeten.bp.DayOfWeek

object DayOfWeekStringSerializer : KSerializer<DayOfWeek> {

    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("DayOfWeek", PrimitiveKind.STRING)

    /**
     * valueOf is case-sensitive and throws IllegalArgumentException for anything but an exact
     * constant name, so "monday" fails.
     */
    override fun deserialize(decoder: Decoder) = DayOfWeek.valueOf(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: DayOfWeek) {
        encoder.encodeString(value.name)
    }
}
