/*
 * Extracts an archive by moving extractArchiveOnIo onto the IO dispatcher and suspending the
 * caller meanwhile.
 */
package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.domain.FileSystem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Extracts an archive on [Dispatchers.IO] */
internal suspend fun extractArchiveMethod(
    fileSystem: FileSystem,
    input: ExtractArchiveInput,
): Unit = withContext(Dispatchers.IO) {
    // Exceptions it throws surface to the caller.
    extractArchiveOnIo(fileSystem, input)
}
