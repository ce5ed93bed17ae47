/*
 * Holds an upload request: a source Uri, optional string headers, a target volume and path, and
 * formKey. localPath joins volume and path into a LocalPath.
 */
package io.torronix.display.j2js.fs

import android.net.Uri
import com.squareup.moshi.JsonClass
import io.torronix.android.feature.filesystem2.dataaccess.LocalPath

@JsonClass(generateAdapter = true)
class UploadFileInput(
    val uri: Uri,
    val headers: Map<String, String> = emptyMap(),
    val volume: String,
    val path: String,
    val formKey: String
) {
    val localPath get() = LocalPath(volume, path)
}
