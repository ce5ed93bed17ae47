/*
 * Decides, on each socket connection error, whether to restart the Ethernet interface. It returns
 * early unless boot has completed and Ethernet is available with a carrier, and it also returns
 * when Ethernet is disabled while Wi-Fi is enabled. Ethernet with a static IP is never reset. In
 * other cases the volatile flag lets a reset happen only on every second qualifying error.
 * runBlocking keeps the caller's thread blocked until the checks and any restart finish.
 */
package io.torronix.android.socket

import android.net.wifi.WifiManager
import io.torronix.android.os.BootInfo
import kotlinx.coroutines.runBlocking
import sos.control.ethernet.ipconfig.IpAssignment
import sos.control.ethernet.manager.EthernetManager
import sos.platform.socket.handler.ConnectionError
import sos.platform.socket.handler.ConnectionErrorListener
import timber.log.Timber

internal class ConnectionErrorListenerImpl(
    private val ethernet: EthernetManager,
    private val wifi: WifiManager?
): ConnectionErrorListener {

    // Alternates so that only every other eligible connection error resets Ethernet.
    @Volatile
    private var isSkipNextEthernetReconnectAttempt: Boolean = true

    private val isWifiEnabled
        get() = wifi?.isWifiEnabled == true

    @Throws(InterruptedException::class)
    override fun onConnectionError(ex: ConnectionError) = runBlocking {
        if (!BootInfo.isBootCompleted())
            return@runBlocking
        if (!ethernet.isAvailable())
            return@runBlocking
        if (!ethernet.hasCarrier())
            return@runBlocking
        // A disabled Ethernet is skipped only when Wi-Fi is on; with Wi-Fi off or absent, the code
        // still goes on.
        if (!ethernet.isEnabled() && isWifiEnabled)
            return@runBlocking

        Timber.w(ex, "Lost Internet connectivity with Ethernet connected.")
        when {
            ethernet.getIpAssignment() == IpAssignment.Static -> {
                Timber.d("Skipping Ethernet reset with static IP.")
            }
            isSkipNextEthernetReconnectAttempt -> {
                Timber.d("Skipping Ethernet reset until next loop.")
                isSkipNextEthernetReconnectAttempt = false
            }
            else -> {
                Timber.w("Resetting Ethernet without Internet connectivity...")
                try {
                    ethernet.restart()
                } catch (ex: Throwable) {
                    Timber.e(ex, "Resetting Ethernet is not supported on this device at present time.")
                }
                // Re-arming makes the sequence of qualifying errors run skip, reset, skip, reset.
                isSkipNextEthernetReconnectAttempt = true
            }
        }
    }

}
