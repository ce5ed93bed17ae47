/*
 * Wraps a content-resolver stream for a URI so that closing it also deletes that URI's content
 * through the resolver, and logs when nothing was deleted.
 */
package io.torronix.vendor.philips.rc.internal

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import java.io.FileNotFoundException
import java.io.FilterInputStream
import java.io.IOException

internal class DeletingContentInputStream @Throws(FileNotFoundException::class)
internal constructor(private val contentResolver: ContentResolver, private val uri: Uri) :
    FilterInputStream(contentResolver.openInputStream(uri)) {
    private var deleted: Boolean = false

    @Throws(IOException::class)
    override fun close() {
        super.close()
        // The flag stops repeated close calls from issuing the delete again.
        if (!this.deleted) {
            this.deleted = true
            if (contentResolver.delete(uri, null, null) == 0) {
                Log.d("PhilipsRemoteControl", "Failed to delete temp file: " + this.uri)
            }
        }
    }
}
