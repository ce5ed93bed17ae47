@file:JvmName("InputStreams")

package io.torronix.vendor.philips.rc.internal

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

/**
 * Streams returned here delete their source when closed, so use them only for temporary content.
 */
@Throws(FileNotFoundException::class)
fun ContentResolver.open(uri: Uri): InputStream {
    return DeletingContentInputStream(this, uri)
}

@Throws(FileNotFoundException::class)
fun File.open(): FileInputStream {
    return DeletingFileInputStream(this)
}
