/*
 * Holds the five strings of an archive-extraction request read from JSON, and joins each volume
 * with its path into a new LocalPath on every read.
 */
package io.torronix.display.j2js.fs

import com.squareup.moshi.JsonClass
import io.torronix.android.feature.filesystem2.dataaccess.LocalPath

@JsonClass(generateAdapter = true)
class ExtractArchiveInput(
    val archiveVolume: String,
    val archivePath: String,
    val destinationDirectoryVolume: String,
    val destinationDirectoryPath: String,
    val method: String
) {
    val archive: LocalPath
        get() = LocalPath(archiveVolume, archivePath)

    val destinationDirectory: LocalPath
        get() = LocalPath(destinationDirectoryVolume, destinationDirectoryPath)
}
