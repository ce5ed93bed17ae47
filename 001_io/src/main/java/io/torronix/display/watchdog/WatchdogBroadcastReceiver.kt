package io.torronix.display.watchdog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection
import javax.inject.Inject
import sos.content.watchdog.Watchdog

/** The watchdog's alarm: its check is due. */
class WatchdogBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var watchdog: Watchdog

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        watchdog.onWatchdog()
    }
}
