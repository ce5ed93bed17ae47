package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.dataaccess.DeleteFileOptions
import io.torronix.android.feature.filesystem2.dataaccess.LocalPath
import io.torronix.android.feature.filesystem2.domain.FileSystem

/** Delete a local file */
internal fun deleteFileOnIo(
    fileSystem: FileSystem,
    input: DeleteFileInput,
) = fileSystem.deleteFile(
    path = LocalPath(input.volume, input.path),
    options = DeleteFileOptions(input.recursive),
)
