/*
 * Carries a checksum request (volume, path and hash type name), and localPath builds a new
 * LocalPath on each read.
 */
package io.torronix.display.j2js.fs

import com.squareup.moshi.JsonClass
import io.torronix.android.feature.filesystem2.dataaccess.LocalPath

@JsonClass(generateAdapter = true)
class GetFileChecksumInput(
    val volume: String,
    val path: String,
    val hashType: String,
) {
    val localPath: LocalPath
        get() = LocalPath(volume, path)
}
