package io.torronix.android.api

import android.net.Uri

/**
 * The content URIs of this app's public API (PublicApiProvider): other apps and this app's other
 * processes query them and observe them for changes.
 */
object PublicApi {
    val kioskSettingsUri: Uri = Uri.parse("content://io.torronix.android.api/kiosk/settings")
    val debugUri: Uri = Uri.parse("content://io.torronix.android.api/debug")
}
