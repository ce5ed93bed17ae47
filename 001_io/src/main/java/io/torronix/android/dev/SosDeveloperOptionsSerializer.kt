/*
 * Turns DeveloperOptions into a structured object and back. Each field is named after an option in
 * SOS_DEVELOPER_OPTIONS and is encoded with that option's own serializer. Serialize writes only
 * the entries the value holds, and deserialize feeds every decoded field into a Builder.
 */
package io.torronix.android.dev

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import sos.dev.options.DeveloperOption
import sos.dev.options.DeveloperOptions

object SosDeveloperOptionsSerializer : KSerializer<DeveloperOptions> {

    /**
     * Every element is optional, so stored data that lacks some options still decodes.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("DeveloperOptions") {
        for (option in SOS_DEVELOPER_OPTIONS) {
            element(option.name, option.serializer.descriptor, isOptional = true)
        }
    }

    override fun serialize(encoder: Encoder, value: DeveloperOptions) {
        encoder.encodeStructure(descriptor) {
            // Only options present in the map are written, in the map's order.
            for ((option, value) in value.asMap()) {
                @Suppress("UNCHECKED_CAST")
                option as DeveloperOption<Any?>
                // indexOf gives -1 for an option missing from the list, and then check throws
                // IllegalStateException.
                val index = SOS_DEVELOPER_OPTIONS.indexOf(option)
                check(index >= 0) { "index must be at least 0" }
                encodeSerializableElement(descriptor, index, option.serializer, value)
            }
        }
    }

    override fun deserialize(decoder: Decoder): DeveloperOptions {
        val builder = DeveloperOptions.Builder()
        decoder.decodeStructure(descriptor) {
            while (true) {
                val index = decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                // A field name that matches no known option aborts decoding instead of being
                // skipped.
                if (index == CompositeDecoder.UNKNOWN_NAME) throw IllegalStateException()

                @Suppress("UNCHECKED_CAST")
                val option = SOS_DEVELOPER_OPTIONS[index] as DeveloperOption<Any?>
                val value = decodeSerializableElement(descriptor, index, option.serializer)
                builder.with(option, value)
            }
        }
        return builder.build()
    }
}
