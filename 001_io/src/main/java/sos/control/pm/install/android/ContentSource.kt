/*
 * Exposes a URI as a Source. The stream is opened through the ContentResolver and the name is the
 * URI's last path segment. Only file-scheme URIs convert to a File; any other scheme throws
 * IllegalStateException.
 */
package sos.control.pm.install.android

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

internal class ContentSource(
        private val contentResolver: ContentResolver,
        private val uri: Uri
) : Source {

    /**
     * Throws NullPointerException when the URI has no path segments.
     */
    override val name: String
        get() = uri.lastPathSegment!!

    // The size of content behind a URI is not known up front.
    override val size: Long
        get() = -1

    @Throws(FileNotFoundException::class)
    override fun inputStream(): InputStream {
        // openInputStream may return null, which is turned into FileNotFoundException naming the
        // URI.
        return contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
    }

    override fun asFile(): File {
        return when (uri.scheme) {
            "file"  -> File(uri.path!!)
            else    -> throw IllegalStateException("$uri is not a file.")
        }
    }

    override fun toString(): String {
        return uri.toString()
    }
}
