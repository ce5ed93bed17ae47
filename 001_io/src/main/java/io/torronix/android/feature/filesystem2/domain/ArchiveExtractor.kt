/*
 * Checks whether an archive can be extracted, counts the bytes it yields, and extracts it; each
 * step may throw IOException.
 */
package io.torronix.android.feature.filesystem2.domain

import java.io.File
import java.io.IOException

interface ArchiveExtractor {

    @Throws(IOException::class)
    fun canExtract(archive: File): Boolean

    @Throws(IOException::class)
    fun countExtractedBytes(archive: File): Long

    @Throws(IOException::class)
    fun extractArchive(archive: File, destination: File)
}
