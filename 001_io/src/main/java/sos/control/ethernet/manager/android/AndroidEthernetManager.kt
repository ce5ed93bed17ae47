package sos.control.ethernet.manager.android

import android.net.ConnectivityManager
import android.net.NetworkInfo
import sos.control.ethernet.ipconfig.EthernetIpConfiguration
import sos.control.ethernet.ipconfig.IpAssignment
import sos.control.ethernet.manager.EthernetManager
import sos.control.ethernet.restart.EthernetRestarter

/**
 * [EthernetManager] from the platform's view of the Ethernet network, restarting through the
 * device's [EthernetRestarter].
 */
@Suppress("DEPRECATION")
class AndroidEthernetManager(
    private val connectivity: ConnectivityManager,
    private val restarter: EthernetRestarter,
    private val ipConfiguration: EthernetIpConfiguration,
) : EthernetManager {

    private val networkInfo: NetworkInfo?
        get() = connectivity.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET)

    override fun isAvailable(): Boolean = networkInfo != null

    override fun hasCarrier(): Boolean = networkInfo?.isAvailable == true

    override fun isEnabled(): Boolean = networkInfo?.isConnectedOrConnecting == true

    override fun getIpAssignment(): IpAssignment = ipConfiguration.getIpAssignment()

    override suspend fun restart() = restarter.restartEthernet()
}
