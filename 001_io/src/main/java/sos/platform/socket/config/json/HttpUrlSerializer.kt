package sos.platform.socket.config.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/** Reads and writes an [HttpUrl] as its string form. */
object HttpUrlSerializer : KSerializer<HttpUrl> {
    override val descriptor = PrimitiveSerialDescriptor("okhttp3.HttpUrl", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: HttpUrl) = encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): HttpUrl = decoder.decodeString().toHttpUrl()
}
