package io.torronix.android.feature.filesystem2.platform

import android.os.Build
import android.webkit.MimeTypeMap
import io.torronix.android.feature.filesystem2.dataaccess.FileInfo
import io.torronix.android.feature.filesystem2.domain.FileInfoStore
import java.io.File
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes

/**
 * Reads a file's times, size and type from the file system. The creation time is known from O
 * on; a directory, or a name whose extension has no known type, has no MIME type.
 */
class FileInfoStoreImpl : FileInfoStore {

    override fun getFileInfo(file: File): FileInfo? {
        if (!file.exists()) throw NoSuchFileException(file)
        val createdAt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Files.readAttributes(file.toPath(), BasicFileAttributes::class.java).creationTime().toMillis()
        } else {
            null
        }
        val mimeType = if (file.isFile) MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) else null
        return FileInfo(createdAt, file.lastModified(), file.length(), mimeType)
    }
}
