/*
 * Wraps another WlanMacs so a MAC can be read while Wi-Fi is off. When Wi-Fi is disabled, it turns
 * Wi-Fi on and waits on a private HandlerThread until the state broadcast leaves ENABLING. It then
 * reads through the delegate and turns Wi-Fi off again. Readiness needs both a WifiManager from
 * the provider and the delegate's own check.
 */
package sos.id.wlanmac

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.HandlerThread
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import sos.extra.broadcastreceiver.ktx.unregisterReceiverQuietly
import timber.log.Timber
import javax.inject.Provider

class SetWifiEnabledWlanMacs @AssistedInject constructor(
    private val context: Context,
    private val wifis: Provider<WifiManager>,
    @Assisted private val delegate: WlanMacs
): WlanMacs {

    @AssistedFactory
    interface Factory {
        fun create(delegate: WlanMacs): SetWifiEnabledWlanMacs
    }

    override suspend fun canRead() = hasWifiManager() && delegate.canRead()

    private fun hasWifiManager(): Boolean {
        return try {
            // An exception thrown by the provider counts as no WifiManager rather than
            // propagating.
            wifis.get() != null
        } catch (_: Throwable) {
            false
        }
    }

    override suspend fun await(): WlanMac {
        val wm = wifis.get()
        // When Wi-Fi is already on, the delegate is used directly and the Wi-Fi state is never
        // changed.
        if (wm.isWifiEnabled) {
            return delegate.await()
        }

        Timber.d("Wi-Fi is disabled. Temporarily enabling for MAC address retrieval...")
        val thread = HandlerThread("SetWifiEnabledWlanMacs").apply { start() }
        try {
            val handler = Handler(thread.looper)
            // Both children must finish before continuing; a failure in either cancels the other
            // and propagates, skipping both the delegate read and the disable step.
            coroutineScope {
                async {
                    val f = IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION)
                    callbackFlow {
                        val r = object: BroadcastReceiver() {
                            override fun onReceive(c: Context, i: Intent) {
                                try {
                                    val value = i.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)
                                    trySendBlocking(value)
                                } catch (x: Throwable) {
                                    close(x)
                                }
                            }
                        }
                        // Broadcasts are delivered on the handler thread, so trySendBlocking
                        // blocks that thread, not the main one.
                        context.registerReceiver(r, f, null, handler)
                        awaitClose { context.unregisterReceiverQuietly(r) }
                    }.dropWhile {
                        // Skip states reported before enabling has started.
                        it == WifiManager.WIFI_STATE_DISABLED
                    }.first {
                        // Any state other than ENABLING ends the wait, including DISABLING or
                        // UNKNOWN, not only ENABLED.
                        it != WifiManager.WIFI_STATE_ENABLING
                    }
                }
                async {
                    if (!wm.setWifiEnabled(true))
                        throw IllegalStateException("Failed to enable Wi-Fi.")
                }
            }
        } finally {
            thread.quit()
        }
        try {
            // The finally block disables Wi-Fi even if the delegate throws; a failed disable
            // throws, replacing the delegate's result or exception.
            return delegate.await()
        } finally {
            Timber.d("Disabling Wi-Fi...")
            if (!wm.setWifiEnabled(false))
                throw IllegalStateException("Failed to disable Wi-Fi.")
        }
    }
}
