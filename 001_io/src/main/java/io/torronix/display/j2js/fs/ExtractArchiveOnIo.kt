package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.domain.FileSystem

/** Extract an archive file at a given path to a given directory */
internal fun extractArchiveOnIo(
    fileSystem: FileSystem,
    input: ExtractArchiveInput,
) = fileSystem.extractArchive(
    archive = input.archive,
    destination = input.destinationDirectory,
)
