/*
 * Reads the network interfaces and the Wi-Fi connection info, passes both to a
 * NotifyCurrentNetwork action built by the injected factory, and performs that action. Each call
 * builds a new action from fresh reads.
 */
package sos.cc.notifier.network

import kotlinx.coroutines.flow.first
import sos.cc.action.device.network.NotifyCurrentNetwork
import sos.control.wifi.manager.WifiManager
import sos.info.network.NetworkInfoProvider
import timber.log.Timber

internal class NetworkNotifierImpl(
    private val infoProvider: NetworkInfoProvider,
    private val wifiManager: WifiManager,
    private val actionFactory: NotifyCurrentNetwork.Factory
): NetworkNotifier {
    override suspend fun notifyCurrentNetwork() {
        // 4 = INFO priority
        if (Timber.isLoggable(4, null)) {
            Timber.log(4, null, null, "Will report network...")
        }
        val interfaces = infoProvider.getNetworkInterfaces()
        // first() suspends until the flow emits once, then keeps only that value and stops
        // collecting.
        val wifiConnectionInfo = wifiManager.getConnectionInfoFlow().first()
        val action = actionFactory.create(interfaces, wifiConnectionInfo)
        action.perform()
    }
}
