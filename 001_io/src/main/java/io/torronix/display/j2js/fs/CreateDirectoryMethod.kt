/*
 * Runs directory creation on the IO dispatcher and suspends the caller until it finishes.
 */
package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.domain.FileSystem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Creates a directory on [Dispatchers.IO] */
internal suspend fun createDirectoryMethod(
    fileSystem: FileSystem,
    input: CreateDirectoryInput,
): Unit = withContext(Dispatchers.IO) {
    // Exceptions thrown here propagate to the caller after the context switch.
    createDirectoryFromInput(fileSystem, input)
}
