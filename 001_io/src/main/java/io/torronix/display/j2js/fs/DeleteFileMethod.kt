/*
 * Deletes a local file by running deleteFileOnIo on the IO dispatcher and suspending until it is
 * done.
 */
package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.domain.FileSystem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Deletes a file on [Dispatchers.IO] */
internal suspend fun deleteFileMethod(
    fileSystem: FileSystem,
    input: DeleteFileInput,
): Unit = withContext(Dispatchers.IO) {
    // Failures propagate to the suspended caller.
    deleteFileOnIo(fileSystem, input)
}
