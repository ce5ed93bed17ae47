package sos.androidx.datastore.serializer

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream

/**
 * DataStore serializer storing a string as its UTF-8 bytes. No bytes, as written for null, read
 * back as [defaultValue].
 */
class NullableStringSerializer(
    override val defaultValue: String?,
) : Serializer<String?> {

    override suspend fun readFrom(input: InputStream): String? =
        input.readBytes().takeIf { it.isNotEmpty() }?.toString(Charsets.UTF_8) ?: defaultValue

    override suspend fun writeTo(t: String?, output: OutputStream) {
        t?.let { output.write(it.toByteArray(Charsets.UTF_8)) }
    }
}
