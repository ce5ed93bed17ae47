/*
 * Contract for suspending until a file is ready and then returning its Uri.
 */
package io.torronix.vendor.philips.rc.internal

import android.content.Context
import android.net.Uri
import java.io.File

internal interface ExternalFilesDelegate {
    suspend fun awaitUri(file: File, context: Context, mimeType: String): Uri
}
