/*
 * Factory for streams that delete their source on close, either a content Uri through the resolver
 * or a plain file.
 */
package io.torronix.vendor.philips.rc.internal

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

internal object InputStreams {

@Throws(FileNotFoundException::class)
fun open(resolver: ContentResolver, uri: Uri): InputStream {
    return DeletingContentInputStream(resolver, uri)
}

@Throws(FileNotFoundException::class)
fun open(file: File): FileInputStream {
    return DeletingFileInputStream(file)
}
}
