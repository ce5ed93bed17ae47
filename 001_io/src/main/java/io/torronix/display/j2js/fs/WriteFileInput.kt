package io.torronix.display.j2js.fs

import com.squareup.moshi.JsonClass
import io.torronix.android.feature.filesystem2.dataaccess.LocalPath

@JsonClass(generateAdapter = true)
class WriteFileInput(
    val volume: String,
    val path: String,
    val contents: String
) {

    /**
     * This builds a new LocalPath from volume and path on each read. contents plays no part in it.
     */
    val localPath get() = LocalPath(volume, path)

}
