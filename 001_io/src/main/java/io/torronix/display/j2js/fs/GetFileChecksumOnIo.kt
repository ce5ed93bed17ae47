package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.domain.FileSystem

/** Computes the checksum of a local file with the requested hash type */
internal fun getFileChecksumOnIo(
    fileSystem: FileSystem,
    input: GetFileChecksumInput,
): String = fileSystem.getChecksum(input.localPath, input.hashType)
