/*
 * Holds a source Uri, optional string headers, and a target volume and path.
 */
package io.torronix.display.j2js.fs

import android.net.Uri
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SaveFileInput(
    val uri: Uri,
    val headers: Map<String, String> = emptyMap(),
    val volume: String,
    val path: String
)
