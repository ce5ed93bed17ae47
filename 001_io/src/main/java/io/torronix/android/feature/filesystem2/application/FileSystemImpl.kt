/*
 * Exposes a volume-and-path file system API on top of java.io.File, an archive extractor set, a
 * downloader and uploader, a checksum service and a volume manager. Each public method first
 * validates the LocalPath, then asks pathTranslator for the backing File, checks that it exists
 * and has the right type, and then does the work itself or hands it to a collaborator. Failures
 * surface as exceptions: IllegalArgumentException from validation, FileNotFoundException for
 * missing files or parents, and IOException for type mismatches or failed operations. Building an
 * instance runs the file tree migration first, so every call sees the migrated layout.
 */
package io.torronix.android.feature.filesystem2.application

import android.net.Uri

import io.torronix.android.feature.filesystem.domain.FileDownloader
import io.torronix.android.feature.filesystem.domain.FileUploader
import io.torronix.android.feature.filesystem2.dataaccess.CopyFileOptions
import io.torronix.android.feature.filesystem2.dataaccess.CreateDirectoryOptions
import io.torronix.android.feature.filesystem2.dataaccess.DeleteFileOptions
import io.torronix.android.feature.filesystem2.dataaccess.DownloadSpec
import io.torronix.android.feature.filesystem2.dataaccess.LocalFile
import io.torronix.android.feature.filesystem2.dataaccess.LocalPath
import io.torronix.android.feature.filesystem2.dataaccess.MoveFileOptions
import io.torronix.android.feature.filesystem2.dataaccess.StorageUnit
import io.torronix.android.feature.filesystem2.dataaccess.UploadSpec
import io.torronix.android.feature.filesystem2.domain.ArchiveExtractor
import io.torronix.android.feature.filesystem2.domain.FileChecksumGetter
import io.torronix.android.feature.filesystem2.domain.FileInfoStore
import io.torronix.android.feature.filesystem2.domain.FilePathTranslator
import io.torronix.android.feature.filesystem2.domain.FileSystem
import io.torronix.android.feature.filesystem2.domain.FileTreeMigrator
import io.torronix.android.feature.filesystem2.domain.VolumeManager

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import kotlin.io.AccessDeniedException
import kotlin.io.FileAlreadyExistsException
import kotlin.io.NoSuchFileException
import kotlin.io.deleteRecursively
import kotlin.io.readText
import kotlin.io.appendText
import kotlin.io.writeText

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

class FileSystemImpl(
        private val pathTranslator: FilePathTranslator,
        private val downloader: FileDownloader,
        private val uploader: FileUploader,
        private val extractors: Set<ArchiveExtractor>,
        private val volumeManager: VolumeManager,
        private val checksumGetter: FileChecksumGetter,
        private val copierMover: CopierMover,
        fileTreeMigrator: FileTreeMigrator,
        private val fileInfoStore: FileInfoStore
) : FileSystem {

    /**
     * Matches a ".." segment only: the whole path "..", a leading "../", a trailing "/.." or an
     * inner "/../". So "a/../b" is rejected, while "a..b" and "..hidden" pass because their dots
     * are not a full segment.
     */
    private val doubleDotPathSegmentRegex = """^\.\.$|^\.\./|/\.\.$|/\.\./""".toRegex()

    /**
     * The migration runs synchronously in the constructor, before any method of this instance can
     * be called, and it blocks whoever constructs the instance.
     */
    init {
        fileTreeMigrator.doWork()
    }

    private fun validateInput(path: LocalPath, allowEmptyPath: Boolean = false) {
        validateInput(path.volume, path.path, allowEmptyPath)
    }

    /**
     * An empty path passes the regex and slash checks because none of them matches "". The final
     * require then accepts it only when allowEmptyPath is set. In getFiles, the empty path means
     * the volume's top level.
     */
    private fun validateInput(volume: String, path: String, allowEmptyPath: Boolean) {
        require(volume.isNotEmpty()) { "Volume name must not be empty." }
        require(!doubleDotPathSegmentRegex.containsMatchIn(path)) { "Path must not contain double dot segments (..): $volume:$path" }
        require(!path.startsWith("/")) { "Path must not start with slash (/): $volume:$path" }
        require(!path.endsWith("/")) { "Path must not end with slash (/): $volume:$path" }

        require(allowEmptyPath || path.isNotEmpty()) { "Path must not be empty." }
    }

    @Throws(AccessDeniedException::class, NoSuchFileException::class)
    override fun getFile(subject: LocalPath): LocalFile? {
        // The empty path is allowed here, so the volume's top level can be looked up like any
        // other entry.
        validateInput(subject, allowEmptyPath = true)

        val file = pathTranslator.getFile(subject)

        if (!file.exists()) {
            return null
        }

        val contentUri = pathTranslator.getContentUri(file)
        // If the info store has nothing for an existing file, the method returns null, so the
        // caller sees the same result as for a missing file.
        val (createdAt, lastModifiedAt, sizeBytes, mimeType) = fileInfoStore.getFileInfo(file) ?: return null

        return LocalFile(
                volume = subject.volume,
                path = subject.path,
                localUri = contentUri,
                createdAt = createdAt,
                lastModifiedAt = lastModifiedAt,
                sizeBytes = sizeBytes,
                mimeType = mimeType,
        )
    }

    override fun getFiles(subject: LocalPath): List<LocalFile> {
        validateInput(subject, allowEmptyPath = true)

        val file = pathTranslator.getFile(subject)

        if (file.isDirectory) {
            val contentUri = pathTranslator.getContentUri(file)
            // mapNotNull lets one child be skipped without failing the whole listing. The listing
            // is one level deep, and its order is whatever listFiles returns.
            return file.listFiles()!!.mapNotNull { childFile ->
                val name = childFile.name
                val path = subject.path

                // Child paths stay volume-relative, with no leading slash. For path "a/b" and
                // child "c.txt" this gives "a/b/c.txt". At the top level, where path is "", it
                // gives just "c.txt".
                val localPath = if (path.isEmpty()) name else "$path/$name"
                // The directory's content URI already ends with the subject path, so only the
                // child name is appended: for path "a/b" and child "c.txt", ".../a/b/c.txt".
                val localContentUri = contentUri
                        .buildUpon()
                        .also { builder ->
                            builder.appendPath(name)
                        }
                        .build()
                // A child with no stored info is left out of the result instead of causing an
                // error.
                val (createdAt, lastModifiedAt, sizeBytes, mimeType) = fileInfoStore.getFileInfo(file = childFile)
                        ?: return@mapNotNull null

                LocalFile(
                        volume = subject.volume,
                        path = localPath,
                        localUri = localContentUri,
                        createdAt = createdAt,
                        lastModifiedAt = lastModifiedAt,
                        sizeBytes = sizeBytes,
                        mimeType = mimeType,
                )
            }
        } else if (file.isFile) {
            // An existing regular file and a missing path get different exception types, so
            // callers can tell "not a directory" from "does not exist".
            throw IOException("Is not a directory: $subject")
        } else {
            throw FileNotFoundException("File doesn't exist: $subject")
        }
    }

    override fun isDirectory(subject: LocalPath): Boolean {
        // Unlike getFile and getFiles, this check rejects the empty path, and so do all the
        // methods below it.
        validateInput(subject)

        val file = pathTranslator.getFile(subject)

        if (!file.exists()) {
            throw FileNotFoundException("File doesn't exist: $subject")
        }

        return file.isDirectory
    }

    override fun isFile(subject: LocalPath): Boolean {
        validateInput(subject)

        val file = pathTranslator.getFile(subject)

        if (!file.exists()) {
            throw FileNotFoundException("File doesn't exist: $subject")
        }

        return file.isFile
    }

    override fun deleteFile(subject: LocalPath, options: DeleteFileOptions) {
        validateInput(subject)

        val file = pathTranslator.getFile(subject)

        if (!file.exists()) {
            throw FileNotFoundException("File doesn't exist: $subject")
        }

        // A plain delete() returns false for a non-empty directory, so deleting a populated
        // directory needs options.recursive.
        val deleted = if (options.recursive) file.deleteRecursively() else file.delete()

        // The exists() check means a false result is not an error if the file is gone anyway. This
        // covers, for example, a file that another party removed at the same time.
        if (!deleted && file.exists()) {
            throw IOException("Couldn't delete file: $subject")
        }
    }

    override fun writeFile(subject: LocalPath, content: String) {
        validateInput(subject)

        val file = pathTranslator.getFile(subject)

        if (file.isDirectory) {
            throw IOException("Is a directory: $subject")
        } else {
            if (!file.parentFile!!.exists()) {
                throw FileNotFoundException("Parent file doesn't exist: $subject")
            }
        }

        // createNewFile does nothing if the file already exists. writeText then replaces the whole
        // content, and the Kotlin default charset is UTF-8.
        file.createNewFile()
        file.writeText(content)
    }

    override fun appendFile(subject: LocalPath, content: String) {
        validateInput(subject)

        val file = pathTranslator.getFile(subject)

        if (file.isDirectory) {
            throw IOException("Is a directory: $subject")
        } else {
            if (!file.parentFile!!.exists()) {
                throw FileNotFoundException("Parent file doesn't exist: $subject")
            }
        }

        file.createNewFile()
        // Same checks as writeFile, but appendText adds to the end of the existing content. It
        // creates the file if it was missing.
        file.appendText(content)
    }

    override fun readFileAsString(subject: LocalPath): String {
        validateInput(subject)

        val file = pathTranslator.getFile(subject)

        if (file.isDirectory) {
            throw IOException("Is a directory: $subject")
        } else {
            if (!file.parentFile!!.exists()) {
                throw FileNotFoundException("Parent file doesn't exist: $subject")
            }
        }

        // A missing file is not checked for explicitly here, so it fails inside readText.
        return file.readText()
    }

    override fun createDirectory(subject: LocalPath, options: CreateDirectoryOptions) {
        validateInput(subject)

        val file = pathTranslator.getFile(subject)

        // A recursive create on an existing directory is a no-op, like "mkdir -p". A non-recursive
        // create on an existing directory, or any create on an existing file, falls through to
        // FileAlreadyExistsException.
        if (file.isDirectory && options.recursive) {
            return
        }

        if (!file.exists()) {
            mkdir(file, options.recursive)
        } else {
            throw FileAlreadyExistsException(file = file, reason = "Already exists: $subject")
        }
    }

    private fun mkdir(file: File, recursive: Boolean) {
        val createdSucceeded = if (recursive) file.mkdirs() else file.mkdir()
        // mkdir and mkdirs return false when the directory already exists. The isDirectory check
        // accepts that case, for example when the directory appears between the caller's exists()
        // check and this call, and it throws only if there is still no directory.
        if (!createdSucceeded && !file.isDirectory) {
            throw IOException("Couldn't create directory: $file")
        }
    }

    override fun moveFile(source: LocalPath, target: LocalPath, options: MoveFileOptions) {
        validateInput(source)
        validateInput(target)

        val sourceFile = pathTranslator.getFile(source)

        if (!sourceFile.exists()) {
            throw FileNotFoundException("Source file does not exist: $source")
        }

        // The target itself is not checked here. Whether an existing target is replaced depends on
        // options.overwrite, which copierMover interprets. A false result from copierMover becomes
        // an IOException.
        val destinationFile = pathTranslator.getFile(target)

        // The parent must exist and be a directory. Neither move nor copy creates missing parent
        // directories.
        if (!destinationFile.parentFile!!.exists()) {
            throw FileNotFoundException("Destination parent does not exist: $target")
        } else if (!destinationFile.parentFile!!.isDirectory) {
            throw IOException("Destination parent is not directory: $target")
        }

        if (!copierMover.move(sourceFile, destinationFile, options.overwrite)) {
            throw IOException("Couldn't move $sourceFile to $destinationFile")
        }
    }

    override fun copyFile(source: LocalPath, target: LocalPath, options: CopyFileOptions) {
        validateInput(source)
        validateInput(target)

        val sourceFile = pathTranslator.getFile(source)

        if (!sourceFile.exists()) {
            throw FileNotFoundException("Source file does not exist: $source")
        }

        // Same preconditions as moveFile. Only the copierMover operation differs.
        val destinationFile = pathTranslator.getFile(target)

        if (!destinationFile.parentFile!!.exists()) {
            throw FileNotFoundException("Destination parent does not exist: $target")
        } else if (!destinationFile.parentFile!!.isDirectory) {
            throw IOException("Destination parent is not directory: $target")
        }

        if (!copierMover.copy(sourceFile, destinationFile, options.overwrite)) {
            throw IOException("Couldn't copy $sourceFile to $destinationFile")
        }
    }

    override fun extractArchive(archive: LocalPath, destination: LocalPath) {
        validateInput(archive)
        validateInput(destination)

        val archiveFile = pathTranslator.getFile(archive)

        if (!archiveFile.exists()) {
            throw FileNotFoundException("Archive does not exist: $archive")
        }

        if (!archiveFile.isFile) {
            throw IOException("Is not archive: $archive")
        }

        val destinationFile = pathTranslator.getFile(destination)

        // A missing destination is allowed only if its parent is a directory. In that case it is
        // created below, one level deep and not recursively.
        if (!destinationFile.exists()) {
            if (!destinationFile.parentFile!!.isDirectory) {
                throw FileNotFoundException("Destination parent is not directory: $destination")
            }
        }

        // An existing directory is reused as the destination, and the extractor writes into it.
        if (destinationFile.isFile) {
            throw IOException("Destination is a file: $destination")
        }

        if (!destinationFile.exists()) {
            mkdir(destinationFile, recursive = false)
        }

        // The first extractor whose canExtract accepts the file is used. If several match, the
        // iteration order of the injected Set decides which one runs.
        val extractor = extractors.find { it.canExtract(archiveFile) }
                ?: throw UnsupportedOperationException("Unsupported archive $archive")
        extractor.extractArchive(archiveFile, destinationFile)
    }

    /**
     * Runs the same archive checks and extractor selection as extractArchive, but only counts the
     * extracted bytes and writes nothing to disk.
     */
    override fun countExtractedArchiveBytes(archive: LocalPath): Long {
        validateInput(archive)

        val archiveFile = pathTranslator.getFile(archive)

        if (!archiveFile.exists()) {
            throw FileNotFoundException("Archive does not exist: $archive")
        }

        if (!archiveFile.isFile) {
            throw IOException("Is not archive: $archive")
        }

        val extractor = extractors.find { it.canExtract(archiveFile) }
                ?: throw UnsupportedOperationException("Unsupported archive $archive")
        return extractor.countExtractedBytes(archiveFile)
    }

    override fun saveFile(downloadSpec: DownloadSpec, target: LocalPath) {
        // Only the target path is validated. Neither the target nor its parent is checked for
        // existence, so the downloader receives the translated File path as a plain string.
        validateInput(target)

        downloader.download(
                downloadSpec.url.toString(),
                pathTranslator.getFile(target).path,
                downloadSpec.headers)
    }

    override fun uploadFile(source: LocalPath, uploadSpec: UploadSpec): String? {
        validateInput(source)

        val sourcePath = pathTranslator.getFile(source).path

        // The uploader's result is reduced to its body. A null result from the uploader, or a null
        // body, gives a null return.
        return uploader.uploadFile(
                source = sourcePath,
                destination = uploadSpec.url.toString(),
                uploadMode = uploadSpec.mode,
                headers = uploadSpec.headers
        )?.body
    }

    override fun getChecksum(subject: LocalPath, algorithm: String): String {
        validateInput(subject)

        val file = pathTranslator.getFile(subject)

        if (!file.exists()) {
            throw FileNotFoundException("File not found: $subject")
        }

        if (!file.isFile) {
            throw IOException("Is not file: $subject")
        }

        // The algorithm is checked after the file checks, so a missing file is reported even when
        // the algorithm is blank too.
        require(algorithm.isNotBlank()) { "Hash algorithm must not be blank." }

        return checksumGetter.get(file, algorithm)
    }

    override fun getSupportedChecksumAlgorithms(): List<String> {
        // toList() hands callers a List built from supportedAlgorithms.
        return checksumGetter.supportedAlgorithms.toList()
    }

    override fun getStorageUnits(): List<StorageUnit> {
        // Each volume comes back as a pair. Its first element supplies the total, free and usable
        // space figures, and its second element is the removable flag. The volume name is stored
        // as the storage unit's type.
        return volumeManager.getVolumeNames().map { volumeName ->
            val volume = volumeManager.getVolume(volumeName)
            StorageUnit(
                    type = volumeName,
                    capacity = volume.first.totalSpace,
                    freeSpace = volume.first.freeSpace,
                    usableSpace = volume.first.usableSpace,
                    removable = volume.second,
            )
        }
    }

    override fun storageUnitsChangedFlow(): Flow<Unit> {
        // debounce(100) waits for 100 ms without new events before emitting. A burst of volume
        // changes therefore produces one emission after the burst ends.
        return volumeManager.volumesChangedFlow()
                .debounce(100)
    }
}
