package sos.extra.fileprovider.mapping

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Serves, read only, the file: and content: Uris registered with [registerMapping], each under a
 * content: Uri of its own that can be granted to another app.
 */
abstract class MappingFileProvider : ContentProvider() {

    override fun onCreate() = true

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        if (mode != "r") throw SecurityException("Mapped files are read only.")
        val source = mappings[uri] ?: throw FileNotFoundException("No mapping for $uri.")
        return if (source.scheme == "file") {
            ParcelFileDescriptor.open(File(source.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
        } else {
            context!!.contentResolver.openFileDescriptor(source, mode) ?: throw FileNotFoundException("$source")
        }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        val source = mappings[uri] ?: return null
        val columns = projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
        val size = if (source.scheme == "file") File(source.path!!).length() else null
        return MatrixCursor(columns, 1).apply {
            addRow(columns.map {
                when (it) {
                    OpenableColumns.DISPLAY_NAME -> uri.lastPathSegment
                    OpenableColumns.SIZE -> size
                    else -> null
                }
            })
        }
    }

    override fun getType(uri: Uri): String? {
        val source = mappings[uri] ?: return null
        return if (source.scheme == "file") {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(source.path!!.substringAfterLast('.', ""))
                ?: "application/octet-stream"
        } else {
            context!!.contentResolver.getType(source)
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException()

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException()

    companion object {
        private val mappings = ConcurrentHashMap<Uri, Uri>()

        /**
         * @return the Uri, under [authority], that serves [source] until [unregisterMapping]; it keeps
         * the source's file name.
         */
        @JvmStatic
        fun registerMapping(authority: String, source: Uri): Uri {
            val mapped = Uri.Builder()
                .scheme("content")
                .authority(authority)
                .appendPath(UUID.randomUUID().toString())
                .appendPath(source.lastPathSegment ?: "file")
                .build()
            mappings[mapped] = source
            return mapped
        }

        @JvmStatic
        fun unregisterMapping(mapped: Uri) {
            mappings.remove(mapped)
        }
    }
}
