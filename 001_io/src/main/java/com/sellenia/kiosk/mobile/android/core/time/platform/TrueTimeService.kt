/*
 * Runs clock synchronization as a foreground service, adding injection and a foreground
 * notification to AbstractTrueTimeService. The notification is posted first with the default
 * sync-clock text, then posted again once the NTP server host is known.
 */
package com.sellenia.kiosk.mobile.android.core.time.platform

import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import dagger.android.AndroidInjection

import io.torronix.android.app.Notifications

import kotlinx.coroutines.launch

import sos.control.time.truetime.AbstractTrueTimeService

class TrueTimeService : AbstractTrueTimeService() {

    override fun inject() {
        AndroidInjection.inject(this)
    }

    override fun startForeground() {
        // The service channel is ensured before any notification is posted on it.
        Notifications.ensureServiceChannel(this)

        val builderDefault: NotificationCompat.Builder = Notifications.syncClock(this)
        // Both posts use id 2, so the later post replaces this notification instead of adding a
        // second one.
        startForeground(2, builderDefault.build())

        // Re-post the notification once the NTP server host is known.
        lifecycleScope.launch {
            // setContentText changes builderDefault itself.
            val builderLoading = builderDefault.setContentText(ntpServerHost())
            startForeground(2, builderLoading.build())
        }
    }

    companion object {
        /**
         * A service started this way has to call startForeground soon after it starts.
         */
        fun start(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, TrueTimeService::class.java))
        }
    }
}
