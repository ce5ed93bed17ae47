/*
 * Creates a directory from a request by joining the volume and path into a LocalPath and passing
 * the recursive flag as options. Unlike the helpers above, it does not switch dispatchers, so it
 * runs on the caller's context.
 */
package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.dataaccess.CreateDirectoryOptions
import io.torronix.android.feature.filesystem2.dataaccess.LocalPath
import io.torronix.android.feature.filesystem2.domain.FileSystem

internal fun createDirectoryFromInput(fileSystem: FileSystem, input: CreateDirectoryInput) {
    fileSystem.createDirectory(
        LocalPath(input.volume, input.path),
        CreateDirectoryOptions(input.recursive),
    )
}
