/*
 * Copies or moves a file or directory tree after checking the source, the destination and the free
 * space. Both public methods call checkSourceAndDestination first. copy then checks space and
 * calls copyImpl. move tries a rename and, only if that fails, checks space, copies and deletes
 * the source. Space is measured on the destination's nearest existing ancestor, with each size
 * rounded to that volume's block size. IO failures during copying come back as false rather than
 * exceptions.
 */
package io.torronix.android.feature.filesystem2.application

import io.torronix.android.feature.roundUpToAtLeastOneMultipleOf
import io.torronix.android.feature.filesystem2.domain.BlockSizeGetter
import io.torronix.android.feature.filesystem2.domain.NotEnoughSpaceLeftException

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import kotlin.io.FileAlreadyExistsException

import org.apache.commons.io.FileUtils

import timber.log.Timber

class CopierMover(private val blockSizeGetter: BlockSizeGetter) {

    @Throws(NotEnoughSpaceLeftException::class, FileNotFoundException::class, FileAlreadyExistsException::class)
    fun copy(source: File, destination: File, overwrite: Boolean): Boolean {
        checkSourceAndDestination(source, destination, overwrite)
        checkAvailableSpace(source, destination)
        return copyImpl(source, destination, overwrite)
    }

    @Throws(NotEnoughSpaceLeftException::class, FileNotFoundException::class, FileAlreadyExistsException::class)
    fun move(source: File, destination: File, overwrite: Boolean): Boolean {
        checkSourceAndDestination(source, destination, overwrite)
        // Try a plain rename first, fall back to copy and delete when it fails.
        return try {
            // renameTo only returns false on failure, so the throw turns that into the IOException
            // that routes to copy-and-delete; a successful rename needs no space check.
            source.renameTo(destination) || throw IOException()
        } catch(e: IOException) {
            // Space matters only on this path because a rename uses no extra room;
            // NotEnoughSpaceLeftException escapes move. The source is deleted only if the copy
            // returned true, and a partly failed recursive delete yields false with the copy left
            // in place.
            checkAvailableSpace(source, destination)
            copyImpl(source, destination, overwrite)
                && deleteImpl(source)
        }
    }

    @Throws(FileNotFoundException::class, FileAlreadyExistsException::class)
    private fun checkSourceAndDestination(
        source: File,
        destination: File,
        overwrite: Boolean
    ) {
        val sourceExists = source.exists()
        if (!sourceExists) {
            throw FileNotFoundException("Source doesn't exist: $source")
        }
        Timber.d("Source exists: $sourceExists")

        val destinationExists = destination.exists()
        // An existing destination passes only with overwrite set and both sides of the same kind,
        // so a file onto an existing directory throws even with overwrite true.
        if (destinationExists && (!overwrite || source.isFile != destination.isFile)) {
            throw FileAlreadyExistsException(destination)
        }
        Timber.d("Destination exists: $destinationExists")
    }

    @Throws(NotEnoughSpaceLeftException::class, FileNotFoundException::class)
    internal fun checkAvailableSpace(source: File, destination: File) {
        // The destination often does not exist yet, so block size and usable space come from its
        // nearest existing ancestor.
        val destinationExistingParent = destination.findExistingParent()
        val blockSize = blockSizeGetter.get(destinationExistingParent)
        Timber.d("Block size: $blockSize bytes")
        // walkBottomUp visits the source itself and every entry below it, directories included,
        // and each length is rounded to blockSize before summing.
        val requiredSpace = source.walkBottomUp().sumOf { file ->
            file.length().roundUpToAtLeastOneMultipleOf(blockSize)
        }
        Timber.d("Required space: $requiredSpace bytes")
        val availableSpace = destinationExistingParent.usableSpace
        Timber.d("Available space: $availableSpace bytes")
        if (requiredSpace > availableSpace) {
            throw NotEnoughSpaceLeftException(
                requiredBytes = requiredSpace,
                availableBytes = availableSpace,
                path = destination.path
            )
        }
    }

    internal fun copyImpl(
        source: File,
        destination: File,
        overwrite: Boolean
    ) = try {
        if (source.isFile) {
            source.copyTo(destination, overwrite = overwrite)
            true
        } else if (source.isDirectory) {
            FileUtils.copyDirectory(source, destination)
            true
        } else {
            // FileNotFoundException is an IOException, so a source that is neither file nor
            // directory ends in the catch below and returns false, as does a refusal by copyTo.
            throw FileNotFoundException(source.toString())
        }
    } catch (e: IOException) {
        Timber.e(e)
        false
    }

    internal fun deleteImpl(source: File) = source.deleteRecursively()

    @Throws(FileNotFoundException::class)
    private tailrec fun File.findExistingParent(): File {
        return if (exists()) {
            this
        } else {
            val parentFile = parentFile ?: throw FileNotFoundException("No existing parent: $this")
            parentFile.findExistingParent()
        }
    }
}
