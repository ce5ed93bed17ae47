/*
 * Converts LocalTime to and from a string: parsing accepts flexible widths, while writing always
 * includes seconds, so "9:05" is read and later written back as "09:05:00". Both formatters
 * resolve strictly, so out-of-range fields such as hour 24 fail to parse.
 */
package sos.extra.kotlinx.serialization.threetenbp

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.ResolverStyle
import org.threeten.bp.format.SignStyle
import org.threeten.bp.temporal.ChronoField.HOUR_OF_DAY
import org.threeten.bp.temporal.ChronoField.MINUTE_OF_HOUR
import org.threeten.bp.temporal.ChronoField.NANO_OF_SECOND
import org.threeten.bp.temporal.ChronoField.SECOND_OF_MINUTE

object LocalTimeSerializer : KSerializer<LocalTime> {

    // Accepts one- or two-digit hours and optional seconds and fraction.
    private val inputFormatter: DateTimeFormatter =
        DateTimeFormatterBuilder().appendValue(HOUR_OF_DAY, 1, 2, SignStyle.NOT_NEGATIVE)
            .appendLiteral(':')
            .appendValue(MINUTE_OF_HOUR, 2)
            .optionalStart()
            .appendLiteral(':')
            .appendValue(SECOND_OF_MINUTE, 2)
            .optionalStart()
            .appendFraction(NANO_OF_SECOND, 0, 9, true)
            .toFormatter()
            .withResolverStyle(ResolverStyle.STRICT)

    /**
     * Always writes two-digit hour, minute and second; the fraction is printed only when nanos are
     * nonzero, with trailing zeros dropped, so 10:15:30.250 becomes "10:15:30.25".
     */
    private val outputFormatter: DateTimeFormatter =
        DateTimeFormatterBuilder().appendValue(HOUR_OF_DAY, 2)
            .appendLiteral(':')
            .appendValue(MINUTE_OF_HOUR, 2)
            .appendLiteral(':')
            .appendValue(SECOND_OF_MINUTE, 2)
            .optionalStart()
            .appendFraction(NANO_OF_SECOND, 0, 9, true)
            .toFormatter()
            .withResolverStyle(ResolverStyle.STRICT)

    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("LocalTime", PrimitiveKind.STRING)

    /**
     * Throws DateTimeParseException on text that doesn't match, e.g. "10:5", since minutes need
     * two digits.
     */
    override fun deserialize(decoder: Decoder): LocalTime =
        LocalTime.parse(decoder.decodeString(), inputFormatter)

    override fun serialize(encoder: Encoder, value: LocalTime) {
        value.format(outputFormatter).let {
            encoder.encodeString(it)
        }
    }

}
