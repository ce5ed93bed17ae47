/*
 * Appends the input's contents to its local path and suspends until the file system call finishes
 * on the IO dispatcher.
 */
package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.domain.FileSystem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun appendFileOnIo(fileSystem: FileSystem, input: WriteFileInput) {
    withContext(Dispatchers.IO) {
        fileSystem.appendFile(input.localPath, input.contents)
    }
}
