package io.torronix.android.feature.filesystem2.dataaccess

import android.net.Uri

/**
 * Describes where FileSystem.saveFile downloads a file from, and the request headers it sends.
 */
class DownloadSpec(
    val url: Uri,
    val headers: Map<String, String>,
)
