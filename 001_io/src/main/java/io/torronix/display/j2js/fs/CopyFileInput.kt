/*
 * Carries a copy request as source and destination volume and path strings, plus an overwrite flag
 * that stays null when not given.
 */
package io.torronix.display.j2js.fs

import com.squareup.moshi.JsonClass

import io.torronix.android.feature.filesystem2.dataaccess.LocalPath

@JsonClass(generateAdapter = true)
class CopyFileInput(
    val sourceVolume: String,
    val sourcePath: String,
    val destinationVolume: String,
    val destinationPath: String,
    val overwrite: Boolean? = null,
) {

    /**
     * Builds a fresh LocalPath from the two strings on every read, so nothing is cached here.
     */
    val source: LocalPath
        get() = LocalPath(sourceVolume, sourcePath)

    val destination: LocalPath
        get() = LocalPath(destinationVolume, destinationPath)
}
