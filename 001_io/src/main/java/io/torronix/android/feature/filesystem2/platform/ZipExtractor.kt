/*
 * Extracts ZIP archives for ArchiveExtractor. canExtract tests an archive by opening it, and
 * countExtractedBytes adds up the uncompressed sizes recorded in its entries. extractArchive first
 * checks that the destination is a directory. It then charges each entry in whole blocks of the
 * destination's block size, which comes from BlockSizeGetter, and compares the total with the
 * usable space. Only after that does it write the entries one by one.
 */
package io.torronix.android.feature.filesystem2.platform

import android.annotation.SuppressLint
import android.util.Log

import io.torronix.android.feature.filesystem2.domain.ArchiveExtractor
import io.torronix.android.feature.filesystem2.domain.BlockSizeGetter
import io.torronix.android.feature.filesystem2.domain.NotEnoughSpaceLeftException
import io.torronix.android.feature.roundUpToAtLeastOneMultipleOf

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipException
import java.util.zip.ZipFile

import timber.log.Timber

class ZipExtractor(private val blockSizeGetter: BlockSizeGetter) : ArchiveExtractor {

    /**
     * Only a ZipException yields false. Other IOExceptions, such as a missing file, reach the
     * caller.
     */
    override fun canExtract(archive: File): Boolean = try {
        ZipFile(archive).close()
        true
    } catch (e: ZipException) {
        if (Timber.isLoggable(Log.ERROR, null)) {
            Timber.log(Log.ERROR, null, e, null)
        }
        false
    }

    /**
     * Entry sizes are read from the archive's directory, and no entry is decompressed.
     */
    override fun countExtractedBytes(archive: File): Long {
        return ZipFile(archive).use { zipFile ->
            zipFile.entries().asSequence().fold(0L, { acc, entry ->
                acc + entry.size
            })
        }
    }

    @SuppressLint("UsableSpace")
    override fun extractArchive(archive: File, destination: File) {
        if (!destination.isDirectory) {
            throw FileNotFoundException("Destination is not a directory: $destination")
        }
        try {
            if (Timber.isLoggable(Log.DEBUG, null)) {
                Timber.log(Log.DEBUG, null, null, "--> extractArchive")
            }
            ZipFile(archive).use { zipFile ->
                val blockSize = blockSizeGetter.get(destination)
                // Sizes are rounded against the block size because files take up space in whole
                // blocks.
                val bytesRequired = zipFile.entries().asSequence().fold(0L, { acc, entry ->
                    acc + entry.size.roundUpToAtLeastOneMultipleOf(blockSize)
                })
                val availableFreeBytes = destination.usableSpace
                // The space check runs before anything is written, so a shortfall throws with the
                // destination still untouched.
                if (availableFreeBytes < bytesRequired) {
                    throw NotEnoughSpaceLeftException(
                        bytesRequired,
                        availableFreeBytes,
                        destination.path,
                    )
                }
                zipFile.entries().asSequence().forEach { zipEntry ->
                    val entryFile = destination.resolve(zipEntry.name)
                    // Reject entries that would end up outside of the destination
                    if (!entryFile.canonicalFile.startsWith(destination.canonicalFile)) {
                        // Canonical paths resolve '..' and symbolic links. For example,
                        // destination /d with entry name ../x gives /x, which does not start with
                        // /d. The comparison is by path components, so /dx does not match /d
                        // either.
                        throw IOException("Entry is outside of the destination: ${zipEntry.name}")
                    }
                    if (zipEntry.isDirectory) {
                        entryFile.mkdirsOrThrow()
                    } else {
                        // A file entry cannot replace an existing directory.
                        if (entryFile.isDirectory) {
                            throw IOException("Cannot unzip file over a directory: $entryFile")
                        }
                        // Parent directories are created because archives may omit the directory
                        // entries.
                        entryFile.parentFile!!.mkdirsOrThrow()
                        if (!entryFile.exists()) {
                            entryFile.createNewFile()
                        }
                        // FileOutputStream truncates a file that already exists, so its old
                        // content is overwritten.
                        zipFile.getInputStream(zipEntry).use { input ->
                            FileOutputStream(entryFile).use { output -> input.copyTo(output) }
                        }
                    }
                }
            }
        } finally {
            // The exit log is written even when extraction throws.
            if (Timber.isLoggable(Log.DEBUG, null)) {
                Timber.log(Log.DEBUG, null, null, "<-- extractArchive")
            }
        }
    }

    /**
     * mkdirs returns false for an existing directory, so isDirectory is checked first. The method
     * throws when the path exists as a file or cannot be created.
     */
    private fun File.mkdirsOrThrow() {
        if (!isDirectory) {
            if (!mkdirs()) {
                throw IOException("Couldn't create directory: $this")
            }
        }
    }
}
