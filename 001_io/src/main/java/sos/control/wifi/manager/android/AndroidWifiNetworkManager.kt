/*
 * Joins, leaves and clears saved Wi-Fi networks through the platform WifiManager, turning
 * broadcast-driven state changes into suspending calls. connect builds a WifiConfiguration from a
 * WifiProfile, adds and enables it, then waits on network-state broadcasts until CONNECTED or a
 * 30-second timeout. disconnect works the same way, with a 10-second wait for DISCONNECTED. Each
 * wait registers a receiver for the lifetime of one callbackFlow and unregisters it once the first
 * matching state ends collection. Failures surface as IllegalStateException from check, or as
 * TimeoutCancellationException from withTimeout.
 */
package sos.control.wifi.manager.android

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withTimeout
import sos.control.wifi.manager.WifiProfile
import sos.extra.broadcastreceiver.ktx.BroadcastReceivers

internal class AndroidWifiNetworkManager(
    private val context: Context,
    private val wifi: WifiManager,
    private val connectivity: ConnectivityManager,
) {
    private val permissions = WifiPermissionsUtil.from(context)

    /**
     * Suspends until networkId reports CONNECTED, or throws IllegalStateException if the attempt
     * leaves the connecting states first.
     */
    @Suppress("DEPRECATION")
    private suspend fun awaitWifiConnected(networkId: Int) {
        try {
            val context = this.context
            // Receiver callbacks run on this handler's thread, so the blocking send below never
            // stalls the main thread.
            val handler = BackgroundThread.createHandler()
            val filter = IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION)

            callbackFlow<NetworkInfo?> {
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        // The replayed sticky state predates this connection attempt, unless this
                        // network is already the one joined.
                        if (isInitialStickyBroadcast && wifi.connectionInfo?.networkId != networkId) return
                        try {
                            val info = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                            if (info != null) {
                                // Blocks the handler thread until the channel accepts the value,
                                // so no state change is dropped when the collector is slow.
                                trySendBlocking(info)
                            }
                        } catch (e: Throwable) {
                            // Ends the flow with this exception, which then propagates out of
                            // first to the caller.
                            close(e)
                        }
                    }
                }
                // The network-state broadcast is sticky, so the last known state is replayed right
                // after registration; the check above decides whether that replay counts.
                context.registerReceiver(receiver, filter, null, handler)
                // Keeps the producer alive until first cancels collection, then removes the
                // receiver.
                awaitClose {
                    BroadcastReceivers.unregisterReceiverQuietly(context, receiver)
                }
            }
                .filterNotNull()
                .map {
                    it.state
                }
                // skip leftover disconnected states, stop once the attempt falls back
                .dropWhile {
                    it == NetworkInfo.State.DISCONNECTED
                }
                .takeWhile {
                    // The State enum orders CONNECTING before CONNECTED and SUSPENDED,
                    // DISCONNECTING, DISCONNECTED, UNKNOWN after it. Trace: DISCONNECTED,
                    // CONNECTING, CONNECTED drops the first and returns at CONNECTED; CONNECTING
                    // then DISCONNECTED ends the flow empty, making first throw
                    // NoSuchElementException.
                    it <= NetworkInfo.State.CONNECTED
                }
                .first {
                    it == NetworkInfo.State.CONNECTED
                }
        } catch (e: NoSuchElementException) {
            // Converts the empty-flow case into the same exception type the check calls in this
            // class use.
            throw IllegalStateException("await connect failed")
        }
    }

    /**
     * Has no sticky filter, so a replayed DISCONNECTED state satisfies the wait at once.
     */
    @Suppress("DEPRECATION")
    private suspend fun awaitWifiDisconnected() {
        try {
            val context = this.context
            val handler = BackgroundThread.createHandler()
            val filter = IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION)

            callbackFlow<NetworkInfo?> {
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        try {
                            val info = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                            if (info != null) {
                                trySendBlocking(info)
                            }
                        } catch (e: Throwable) {
                            close(e)
                        }
                    }
                }
                context.registerReceiver(receiver, filter, null, handler)
                awaitClose {
                    BroadcastReceivers.unregisterReceiverQuietly(context, receiver)
                }
            }
                .filterNotNull()
                .map {
                    it.state
                }
                .first {
                    it == NetworkInfo.State.DISCONNECTED
                }
        } catch (e: NoSuchElementException) {
            throw IllegalStateException("await disconnect failed")
        }
    }

    /**
     * Requires Wi-Fi to be on. A failed enable or a timeout leaves the added network configured.
     */
    @Suppress("DEPRECATION")
    suspend fun connect(profile: WifiProfile) {
        check(wifi.isWifiEnabled) {
            "wifi must be enabled"
        }

        val id = addNetwork(profile)

        // Passing true asks the platform to connect to this network and disable the others.
        check(wifi.enableNetwork(id, true)) {
            "enable network failed"
        }

        // 30_000 ms; exceeding it cancels the wait with TimeoutCancellationException.
        withTimeout(30_000) {
            awaitWifiConnected(id)
        }
    }

    /**
     * WifiManager.addNetwork returns -1 on failure, which the check turns into
     * IllegalStateException.
     */
    @Suppress("DEPRECATION")
    private fun addNetwork(profile: WifiProfile): Int {
        val config = profile.toWifiConfiguration()

        val id = wifi.addNetwork(config)

        check(id >= 0) {
            "add network failed"
        }

        return id
    }

    private fun WifiProfile.toWifiConfiguration(): WifiConfiguration {
        val profile = this

        val config = WifiConfiguration()

        // Quoting marks the SSID as a text name rather than a hex string; ssid Office becomes
        // "Office" with the quotes included.
        config.SSID = "\"${profile.ssid}\""

        config.setSecurityParams(profile)

        config.hiddenSSID = profile.isHiddenSsid

        return config
    }

    /**
     * On R and later, the first matching case wins: a WPA2 passphrase takes precedence over a WPA3
     * one, and enhanced open applies only when both passphrases are null or empty. Before R, only
     * the WPA2 passphrase is checked, and every other profile is configured as open.
     */
    @Suppress("DEPRECATION")
    private fun WifiConfiguration.setSecurityParams(profile: WifiProfile) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            when {
                !profile.wpa2PskPassphrase.isNullOrEmpty() -> {
                    // wpa2
                    setSecurityParams(WifiConfiguration.SECURITY_TYPE_PSK)

                    // The quoted form tells the platform this is a text passphrase, not a raw hex
                    // key.
                    preSharedKey = "\"${profile.wpa2PskPassphrase}\""
                }
                !profile.wpa3SaePassphrase.isNullOrEmpty() -> {
                    // wpa3
                    setSecurityParams(WifiConfiguration.SECURITY_TYPE_SAE)

                    preSharedKey = "\"${profile.wpa3SaePassphrase}\""
                }
                profile.isEnhancedOpen -> {
                    // enhanced open
                    setSecurityParams(WifiConfiguration.SECURITY_TYPE_OWE)
                }
                // else open
                else -> setSecurityParams(WifiConfiguration.SECURITY_TYPE_OPEN)
            }
        } else {
            when {
                !profile.wpa2PskPassphrase.isNullOrEmpty() -> {
                    // Allows both RSN and WPA with CCMP and TKIP ciphers, so the key works for
                    // WPA2 and WPA access points.
                    allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)

                    allowedProtocols.set(WifiConfiguration.Protocol.RSN)
                    allowedProtocols.set(WifiConfiguration.Protocol.WPA)

                    allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                    allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)

                    allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                    allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                    allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                    allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)

                    preSharedKey = "\"${profile.wpa2PskPassphrase}\""
                }
                else -> {
                    // KeyMgmt.NONE means no authentication.
                    allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)

                    allowedProtocols.set(WifiConfiguration.Protocol.RSN)
                    allowedProtocols.set(WifiConfiguration.Protocol.WPA)
                }
            }
        }
    }

    /**
     * Returns silently when Wi-Fi is off.
     */
    @Suppress("DEPRECATION")
    suspend fun disconnect() {
        if (!wifi.isWifiEnabled) return

        // A networkId of -1 means no network is joined. Disabling the current network first stops
        // the platform from rejoining it automatically.
        wifi.connectionInfo?.networkId?.takeIf { it != -1 }?.let {
            check(wifi.disableNetwork(it)) {
                "disable network failed"
            }
        }

        check(wifi.disconnect()) {
            "disconnect failed"
        }

        // 10_000 ms.
        withTimeout(10_000) {
            awaitWifiDisconnected()
        }
    }

    /**
     * Stops at the first removal that fails, leaving the remaining networks in place.
     */
    @SuppressLint("MissingPermission")
    suspend fun removeAllNetworks() {
        wifi.getConfiguredNetworksCompat().forEach {
            check(wifi.removeNetwork(it.networkId)) {
                "remove network failed"
            }
        }

        // Before O, removals must be saved explicitly to persist.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            check(wifi.saveConfiguration()) {
                "save configuration failed"
            }
        }
    }

    companion object {
        /**
         * Uses the application context, so registered receivers and the stored system services do
         * not keep a shorter-lived caller context alive.
         */
        fun from(context: Context): AndroidWifiNetworkManager {
            val appContext = context.applicationContext

            val wifiManager = appContext.getSystemService(
                Context.WIFI_SERVICE
            ) as WifiManager

            val connectivityManager = appContext.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager

            return AndroidWifiNetworkManager(appContext, wifiManager, connectivityManager)
        }
    }
}
