package io.torronix.display.open

import android.webkit.JavascriptInterface
import java.io.FileNotFoundException
import kotlinx.coroutines.runBlocking

/**
 * The page's `AndroidOpen` object: the bundled applet's manifest. JavaScript calls arrive on a
 * binder thread and wait for the answer.
 */
class OpenBridge(private val openManager: OpenManager) {

    /** The manifest as JSON, or null when no applet is bundled. */
    @JavascriptInterface
    fun getAppletManifest(): String? = runBlocking {
        try {
            openManager.awaitAppletManifestJson()
        } catch (e: FileNotFoundException) {
            null
        }
    }

    /** "open" for a bundled open applet, else "platform". */
    @JavascriptInterface
    fun getSubscriptionType(): String = runBlocking {
        try {
            openManager.awaitAppletManifest().subscriptionType
        } catch (e: FileNotFoundException) {
            "platform"
        }
    }
}
