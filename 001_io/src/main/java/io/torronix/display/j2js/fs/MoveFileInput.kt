/*
 * Holds a move request's source and destination as volume/path string pairs, plus an optional
 * overwrite flag.
 */
package io.torronix.display.j2js.fs

import com.squareup.moshi.JsonClass
import io.torronix.android.feature.filesystem2.dataaccess.LocalPath

@JsonClass(generateAdapter = true)
class MoveFileInput(
    val sourceVolume: String,
    val sourcePath: String,
    val destinationVolume: String,
    val destinationPath: String,
    val overwrite: Boolean? = null
) {
    /**
     * These are getters, so each access builds a new LocalPath from the current strings.
     */
    val source get() = LocalPath(sourceVolume, sourcePath)
    val destination get() = LocalPath(destinationVolume, destinationPath)
}
