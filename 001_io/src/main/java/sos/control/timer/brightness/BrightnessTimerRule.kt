package sos.control.timer.brightness

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.LocalTime
import sos.control.brightness.Brightness
import sos.extra.kotlinx.serialization.threetenbp.LocalTimeSerializer

/**
 * From [time] each day until the next rule's time, the screen has [brightness].
 */
@Serializable
data class BrightnessTimerRule(
    @Serializable(with = LocalTimeSerializer::class)
    val time: LocalTime,
    @Serializable(with = RelativeBrightnessSerializer::class)
    val brightness: Brightness,
)

/**
 * Stores a relative brightness as its share of the full range.
 */
internal object RelativeBrightnessSerializer : KSerializer<Brightness> {
    override val descriptor = PrimitiveSerialDescriptor("RelativeBrightness", PrimitiveKind.FLOAT)

    override fun serialize(encoder: Encoder, value: Brightness) = when (value) {
        is Brightness.Relative -> encoder.encodeFloat(value.value)
        Brightness.Automatic -> throw SerializationException("Automatic brightness has no level to store.")
    }

    override fun deserialize(decoder: Decoder): Brightness = Brightness.Relative(decoder.decodeFloat())
}
