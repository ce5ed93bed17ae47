/*
 * Declares the file operations offered over LocalPath values: listing, lookup, text reading and
 * writing, downloading into and uploading from a path, checksums, copy, move, delete, directory
 * creation, archive extraction and storage-unit queries. Copy, move, delete and directory creation
 * take their behaviour from separate options objects.
 */
package io.torronix.android.feature.filesystem2.domain

import io.torronix.android.feature.filesystem2.dataaccess.CopyFileOptions
import io.torronix.android.feature.filesystem2.dataaccess.CreateDirectoryOptions
import io.torronix.android.feature.filesystem2.dataaccess.DeleteFileOptions
import io.torronix.android.feature.filesystem2.dataaccess.DownloadSpec
import io.torronix.android.feature.filesystem2.dataaccess.LocalFile
import io.torronix.android.feature.filesystem2.dataaccess.LocalPath
import io.torronix.android.feature.filesystem2.dataaccess.MoveFileOptions
import io.torronix.android.feature.filesystem2.dataaccess.StorageUnit
import io.torronix.android.feature.filesystem2.dataaccess.UploadSpec
import kotlin.io.AccessDeniedException
import kotlin.io.NoSuchFileException
import kotlinx.coroutines.flow.Flow

interface FileSystem {

    fun getFiles(directory: LocalPath): List<LocalFile>

    /**
     * Can throw AccessDeniedException or NoSuchFileException and can also return null, so callers
     * have to handle all three outcomes.
     */
    @Throws(AccessDeniedException::class, NoSuchFileException::class)
    fun getFile(path: LocalPath): LocalFile?

    fun readFileAsString(path: LocalPath): String

    fun isFile(path: LocalPath): Boolean

    fun isDirectory(path: LocalPath): Boolean

    fun saveFile(download: DownloadSpec, path: LocalPath)

    fun appendFile(path: LocalPath, content: String)

    fun writeFile(path: LocalPath, content: String)

    /**
     * The result is nullable, so callers must handle a null return.
     */
    fun uploadFile(path: LocalPath, upload: UploadSpec): String?

    fun getSupportedChecksumAlgorithms(): List<String>

    fun getChecksum(path: LocalPath, algorithm: String): String

    fun copyFile(source: LocalPath, destination: LocalPath, options: CopyFileOptions)

    fun moveFile(source: LocalPath, destination: LocalPath, options: MoveFileOptions)

    fun deleteFile(path: LocalPath, options: DeleteFileOptions)

    fun createDirectory(path: LocalPath, options: CreateDirectoryOptions)

    fun extractArchive(archive: LocalPath, destination: LocalPath)

    /**
     * Takes only the archive path, so the count does not depend on where extraction would go.
     */
    fun countExtractedArchiveBytes(archive: LocalPath): Long

    /**
     * Emits Unit, so it only signals that something changed; the current list has to be fetched
     * with getStorageUnits.
     */
    fun storageUnitsChangedFlow(): Flow<Unit>

    fun getStorageUnits(): List<StorageUnit>
}
