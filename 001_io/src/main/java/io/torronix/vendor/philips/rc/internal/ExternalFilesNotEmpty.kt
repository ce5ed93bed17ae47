package io.torronix.vendor.philips.rc.internal

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal object ExternalFilesNotEmpty : ExternalFilesDelegate {
    override suspend fun awaitUri(file: File, context: Context, mimeType: String): Uri {
        return withContext(Dispatchers.IO) {
            awaitUriInternal(file)
        }
    }

    private suspend fun awaitUriInternal(file: File): Uri {
        while (true) {
            // length() is 0 for a missing file too, so a file that does not exist yet also keeps
            // the loop waiting.
            if (file.length() > 0) {
                return Uri.fromFile(file)
            }
            delay(100)
        }
    }
}
