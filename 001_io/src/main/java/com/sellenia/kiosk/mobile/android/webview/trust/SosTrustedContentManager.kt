package com.sellenia.kiosk.mobile.android.webview.trust

import android.content.Context
import android.net.Uri
import io.torronix.display.open.OpenManager
import java.io.File
import sos.content.browser.security.TrustedContentManager

/**
 * What the kiosk page may load: anything but this app's private files and its own providers'
 * content; the Open package's applet is trusted.
 */
class SosTrustedContentManager(
    private val context: Context,
    private val openManager: OpenManager,
) : TrustedContentManager {

    override fun isTrusted(url: String): Boolean {
        val uri = Uri.parse(url)
        return when (uri.scheme) {
            "file" -> !isPrivateFile(uri)
            "content" -> url.startsWith(openManager.appletBaseUri.toString())
                    || uri.authority?.startsWith(context.packageName) != true
            else -> true
        }
    }

    private fun isPrivateFile(uri: Uri): Boolean {
        val path = File(uri.path ?: return false).canonicalPath
        val dataDir = File(context.applicationInfo.dataDir).canonicalPath
        return path == dataDir || path.startsWith("$dataDir/")
    }
}
