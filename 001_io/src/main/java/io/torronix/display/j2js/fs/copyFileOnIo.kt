/*
 * Copies a file from source to destination on the IO dispatcher, using options built from the
 * request.
 */
package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.dataaccess.CopyFileOptions
import io.torronix.android.feature.filesystem2.domain.FileSystem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun copyFileOnIo(fileSystem: FileSystem, input: CopyFileInput) {
    // The options are built on the caller's dispatcher, so only the copy itself moves to IO.
    val options = CopyFileOptions.build(CopyFileOptionsFromInput(input))
    withContext(Dispatchers.IO) {
        fileSystem.copyFile(input.source, input.destination, options)
    }
}
