package sos.control.ethernet.ipconfig.android

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.net.EthernetManager
import android.net.IpConfiguration
import android.os.Build
import javax.inject.Provider
import sos.control.ethernet.ipconfig.EthernetIpConfiguration
import sos.control.ethernet.ipconfig.IpAssignment
import sos.control.ethernet.restart.android.getConfiguration

/**
 * Reads the Ethernet configuration from the platform's EthernetManager ("ethernet" service).
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class AndroidEthernetIpConfigurationFactory(
    private val context: Provider<Context>,
) {

    /** Throws NullPointerException where the device has no "ethernet" service. */
    @SuppressLint("WrongConstant")
    fun create(): EthernetIpConfiguration {
        val manager = context.get().applicationContext.getSystemService("ethernet") as EthernetManager
        return AndroidEthernetIpConfiguration(manager)
    }

    private class AndroidEthernetIpConfiguration(private val manager: EthernetManager) : EthernetIpConfiguration {

        override fun getIpAssignment(): IpAssignment {
            // Android 9 and later configure each interface; earlier releases have one configuration.
            val configuration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                manager.getConfiguration(manager.availableInterfaces.firstOrNull() ?: return IpAssignment.Unassigned)
            } else {
                manager.getConfiguration()
            }
            return when (configuration.ipAssignment) {
                IpConfiguration.IpAssignment.STATIC -> IpAssignment.Static
                IpConfiguration.IpAssignment.DHCP -> IpAssignment.Dhcp
                else -> IpAssignment.Unassigned
            }
        }
    }
}
