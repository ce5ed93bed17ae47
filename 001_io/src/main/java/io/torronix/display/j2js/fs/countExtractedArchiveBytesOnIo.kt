/*
 * Returns the file system's extracted-byte count for the input's archive, computed on the IO
 * dispatcher. Only the archive field of the input is read.
 */
package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.domain.FileSystem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun countExtractedArchiveBytesOnIo(
    fileSystem: FileSystem,
    input: ExtractArchiveInput,
): Long {
    return withContext(Dispatchers.IO) {
        fileSystem.countExtractedArchiveBytes(input.archive)
    }
}
