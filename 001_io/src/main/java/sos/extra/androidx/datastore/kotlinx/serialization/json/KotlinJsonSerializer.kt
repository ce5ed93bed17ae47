/*
 * Adapts a kotlinx.serialization KSerializer and a Json configuration into a DataStore Serializer
 * that stores one value as UTF-8 JSON text. readFrom decodes the whole stream as a single string
 * and turns format errors into CorruptionException so DataStore reports them as corrupt data,
 * while writeTo encodes the value and writes it through a buffered writer.
 */
package sos.extra.androidx.datastore.kotlinx.serialization.json

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class KotlinJsonSerializer<T> private constructor(
    private val json: Json,
    private val delegate: KSerializer<T>,
    defaultValueProvider: () -> T,
    // Only there to keep this constructor apart from the public one.
    @Suppress("UNUSED_PARAMETER") unit: Unit
) : Serializer<T> {

    constructor(json: Json, delegate: KSerializer<T>, defaultValue: T) : this(json, delegate, { defaultValue }, Unit)

    /**
     * The value comes from the provider on first access; NONE means no locking, so concurrent
     * first reads may each run the provider.
     */
    override val defaultValue: T by lazy(LazyThreadSafetyMode.NONE, defaultValueProvider)

    override suspend fun readFrom(input: InputStream): T {
        return input.reader(charset = Charsets.UTF_8).buffered().use { reader ->
            try {
                json.decodeFromString(delegate, reader.readText())
            } catch (e: SerializationException) {
                throw CorruptionException("Bad format.", e)
            }
        }
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        // Closing the buffered writer through use flushes it; without that the encoded text could
        // stay in the buffer and never reach the output.
        output.writer(charset = Charsets.UTF_8).buffered().use {
            it.write(json.encodeToString(delegate, t))
        }
    }
}
