/*
 * Moves a file from source to destination, turning the optional overwrite flag into
 * MoveFileOptions before running the move on the IO dispatcher.
 */
package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.dataaccess.MoveFileOptions
import io.torronix.android.feature.filesystem2.domain.FileSystem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileSystemJsModuleMoveFileMethod(
    private val fileSystem: FileSystem,
) : suspend (MoveFileInput) -> Unit {

    override suspend fun invoke(args: MoveFileInput) {
        val options = MoveFileOptions.build {
            // The overwrite flag is set only when the input carries one; a null leaves whatever
            // value MoveFileOptions.build gives by default.
            args.overwrite?.let { overwrite(it) }
        }
        // The move runs on the IO dispatcher, and the method returns Unit once it finishes.
        withContext(Dispatchers.IO) {
            fileSystem.moveFile(
                args.source,
                args.destination,
                options,
            )
        }
    }

}
