package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.domain.FileSystem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Computes the checksum of a local file on [Dispatchers.IO] */
internal suspend fun getFileChecksumMethod(
    fileSystem: FileSystem,
    input: GetFileChecksumInput,
): String = withContext(Dispatchers.IO) {
    // Exceptions thrown while hashing propagate out of withContext to the suspended caller.
    getFileChecksumOnIo(fileSystem, input)
}
