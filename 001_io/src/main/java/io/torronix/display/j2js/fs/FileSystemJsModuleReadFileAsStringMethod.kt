/*
 * Reads the whole file at the path in a FileInput into one String, doing the read on the IO
 * dispatcher.
 */
package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.domain.FileSystem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileSystemJsModuleReadFileAsStringMethod(
    private val fileSystem: FileSystem,
) : suspend (FileInput) -> String {

    override suspend fun invoke(args: FileInput): String {
        val (path) = args

        // Reading may block on storage, so the caller's dispatcher stays free until the text is
        // returned.
        return withContext(Dispatchers.IO) {
            fileSystem.readFileAsString(path)
        }
    }

}
