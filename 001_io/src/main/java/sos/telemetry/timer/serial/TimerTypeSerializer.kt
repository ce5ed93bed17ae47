/*
 * Converts timer type numbers to and from strings with the TIMER_ prefix, using a primitive string
 * descriptor.
 */
package sos.telemetry.timer.serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes a timer type number as a string of the form `TIMER_<number>`.
 */
class TimerTypeSerializer : KSerializer<@TimerType Int> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("TimerType", PrimitiveKind.STRING)

    /**
     * The prefix is removed only when present, so both "TIMER_3" and "3" decode to 3; a
     * non-numeric remainder makes toInt throw NumberFormatException.
     */
    override fun deserialize(decoder: Decoder): Int =
        decoder.decodeString().removePrefix("TIMER_").toInt()

    override fun serialize(encoder: Encoder, value: Int) =
        encoder.encodeString("TIMER_$value")
}
