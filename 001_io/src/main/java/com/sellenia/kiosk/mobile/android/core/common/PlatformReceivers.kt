package com.sellenia.kiosk.mobile.android.core.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import io.torronix.vendor.philips.tablet.password.HandleTpvPasswordReceiver
import sos.extra.broadcastreceiver.ktx.unregisterReceiverQuietly

/**
 * Receivers of the device platform's own broadcasts. Since Oreo the system no longer hands implicit
 * broadcasts to receivers of the manifest, so the main process registers them while it runs.
 */
object PlatformReceivers {

    private val receivers = mutableListOf<BroadcastReceiver>()

    fun register(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        synchronized(receivers) {
            if (receivers.isNotEmpty()) return
            val tpvPassword = HandleTpvPasswordReceiver()
            ContextCompat.registerReceiver(
                context, tpvPassword, IntentFilter("com.bellatra.ScalarService.changeSource"), ContextCompat.RECEIVER_EXPORTED,
            )
            receivers += tpvPassword
        }
    }

    fun unregister(context: Context) {
        synchronized(receivers) {
            receivers.forEach { context.unregisterReceiverQuietly(it) }
            receivers.clear()
        }
    }
}
