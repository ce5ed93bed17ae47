/*
 * Reads files through a content provider at a fixed authority, running each ContentResolver call
 * on the IO dispatcher.
 */
package sos.extra.file.reader.external

import android.content.ContentResolver
import android.net.Uri
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.file.reader.FileReader

class ExternalFileReader(private val contentResolver: ContentResolver) : FileReader {

    private val baseUri = Uri.parse("content://io.torronix.file.reader.external")

    override suspend fun canUse() = withContext(Dispatchers.IO) {
        val cursor = contentResolver.query(baseUri, null, null, null, null)

        // A non-null cursor means the provider answered and is closed by use; a null cursor yields
        // false.
        return@withContext cursor?.use { true } == true
    }

    override suspend fun open(path: String): InputStream = withContext(Dispatchers.IO) {
        val uri = baseUri.buildUpon()
                .path(path)
                .build()

        // A null stream becomes an IllegalStateException naming the requested path.
        return@withContext contentResolver.openInputStream(uri)
            ?: error("open($path) == null")
    }

}
