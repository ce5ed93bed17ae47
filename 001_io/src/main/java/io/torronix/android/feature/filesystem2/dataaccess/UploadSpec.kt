/*
 * Holds the upload mode, target Uri and a string map of headers.
 */
package io.torronix.android.feature.filesystem2.dataaccess

import android.net.Uri
import io.torronix.android.feature.filesystem.domain.UploadMode

class UploadSpec(
    val mode: UploadMode,
    val url: Uri,
    val headers: Map<String, String>,
)
