package io.torronix.display.watchdog

import android.content.Context
import android.net.Uri
import sos.content.watchdog.Watchdog

/**
 * The watchdog as other processes (the browsers) reach it: through the main process's provider.
 */
class RemoteWatchdog(private val context: Context) : Watchdog {

    override fun ping() {
        context.contentResolver.call(Uri.parse("content://${context.packageName}.main"), "watchdog.ping", null, null) // MainProcessProvider.WATCHDOG_PING
    }

    /** The checks run in the main process: from here a due check only tells it this process is alive. */
    override fun onWatchdog() = ping()
}
