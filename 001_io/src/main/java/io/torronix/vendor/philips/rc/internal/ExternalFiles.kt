/*
 * Exposes File.awaitUri, which hands off to a delegate chosen once by API level: media scanning
 * from 24 up, else size polling.
 */
@file:JvmName("ExternalFiles")

package io.torronix.vendor.philips.rc.internal

import android.content.Context
import android.net.Uri
import android.os.Build
import java.io.File

private val IMPL: ExternalFilesDelegate = if (Build.VERSION.SDK_INT >= 24)
    ExternalFilesMediaScanner
else
    ExternalFilesNotEmpty

suspend fun File.awaitUri(context: Context, mimeType: String): Uri {
    return IMPL.awaitUri(this, context, mimeType)
}
