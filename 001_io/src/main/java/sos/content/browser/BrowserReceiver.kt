package sos.content.browser

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the browser's broadcasts; `io.torronix.browser.intent.action.CLOSE_BROWSER` (sent by
 * [BrowserService] on close) calls [onCloseBrowser].
 */
abstract class BrowserReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "io.torronix.browser.intent.action.CLOSE_BROWSER") {
            onCloseBrowser(context, intent)
        }
    }

    abstract fun onCloseBrowser(context: Context, intent: Intent)
}
