/*
 * Names a file by a volume and path string pair, printed as volume:path and destructurable
 * directly into a LocalPath.
 */
package io.torronix.display.j2js.fs

import com.squareup.moshi.JsonClass
import io.torronix.android.feature.filesystem2.dataaccess.LocalPath

@JsonClass(generateAdapter = true)
class FileInput(
    val volume: String,
    val path: String
) {
    override fun toString(): String = "$volume:$path"

    val localPath: LocalPath
        get() = LocalPath(volume, path)

    operator fun component1(): LocalPath = localPath
}
