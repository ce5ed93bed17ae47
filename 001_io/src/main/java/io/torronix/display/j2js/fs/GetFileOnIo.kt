package io.torronix.display.j2js.fs

import io.torronix.android.feature.filesystem2.dataaccess.LocalFile
import io.torronix.android.feature.filesystem2.dataaccess.LocalPath
import io.torronix.android.feature.filesystem2.domain.FileSystem
import java.io.FileNotFoundException

/** Gets a local file, throwing [FileNotFoundException] when it doesn't exist */
internal fun getFileOnIo(
    fileSystem: FileSystem,
    localPath: LocalPath,
): LocalFile = fileSystem.getFile(localPath) ?: throw FileNotFoundException(localPath.toString())
