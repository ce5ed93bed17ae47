/*
 * Reports whether the path in a FileInput names a directory, running the FileSystem query on the
 * IO dispatcher.
 */
package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.domain.FileSystem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileSystemJsModuleIsDirectoryMethod(
    private val fileSystem: FileSystem,
) : suspend (FileInput) -> Boolean {

    override suspend fun invoke(args: FileInput): Boolean {
        val (path) = args
        // The check may touch storage, so it leaves the caller's dispatcher until the answer is
        // ready.
        return withContext(Dispatchers.IO) {
            fileSystem.isDirectory(path)
        }
    }

}
