/*
 * A FileInputStream that deletes its file once the stream is closed, and logs when the delete
 * reports failure.
 */
package io.torronix.vendor.philips.rc.internal

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

internal class DeletingFileInputStream @Throws(FileNotFoundException::class)
internal constructor(private val file: File) : FileInputStream(file) {
    private var deleted: Boolean = false

    @Throws(IOException::class)
    override fun close() {
        super.close()
        // Only the first close deletes; later closes just close the stream again.
        if (!this.deleted) {
            this.deleted = true
            if (!this.file.delete()) {
                Log.d("PhilipsRemoteControl", "Failed to delete temp file: " + this.file)
            }
        }
    }
}
