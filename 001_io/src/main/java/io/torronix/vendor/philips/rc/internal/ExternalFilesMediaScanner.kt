/*
 * On API 24 and up, asks the media scanner for a file's content Uri and repeats the scan every 100
 * ms until the media store reports a size above zero for that Uri. The work runs on the IO
 * dispatcher. awaitScanFile turns the scanner's callback into a suspension, and length reads the
 * size column.
 */
package io.torronix.vendor.philips.rc.internal

import android.annotation.TargetApi
import android.content.ContentResolver
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@TargetApi(24)
internal object ExternalFilesMediaScanner : ExternalFilesDelegate {
    private val PROJECTION = arrayOf(MediaStore.MediaColumns.SIZE)

    override suspend fun awaitUri(file: File, context: Context, mimeType: String): Uri {
        return withContext(Dispatchers.IO) {
            awaitUriInternal(context, file, mimeType)
        }
    }

    // Rescans the file until the media store reports a non-empty size for it.
    private suspend fun awaitUriInternal(context: Context, file: File, mimeType: String): Uri {
        val resolver = context.contentResolver
        val paths = arrayOf(file.canonicalPath)
        val mimeTypes = arrayOf<String>(mimeType)

        // The loop has no bound of its own; it ends only on a non-empty result or when the
        // caller's coroutine is cancelled at delay.
        while (true) {
            val uri = awaitScanFile(context, paths, mimeTypes)
            if (uri != null) {
                val length = length(resolver, uri)
                if (length > 0L) {
                    return uri
                }
            }

            delay(100)
        }
    }

    private suspend fun awaitScanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>): Uri? {
        // One path means one callback, so the continuation is resumed exactly once; a second
        // resume would throw.
        require(paths.size == 1)
        require(paths.size == mimeTypes.size)

        return suspendCoroutine { continuation ->
            MediaScannerConnection.scanFile(context, paths, mimeTypes, object : MediaScannerConnection.OnScanCompletedListener {
                override fun onScanCompleted(path: String?, uri: Uri?) {
                    continuation.resume(uri)
                }
            })
        }
    }

    private fun length(resolver: ContentResolver, uri: Uri): Long {
        return resolver.query(uri, PROJECTION, null, null, null).use { cur ->
            if (cur == null || !cur.moveToFirst() || cur.isNull(0)) {
                0L
            } else cur.getLong(0)
        }
    }
}
