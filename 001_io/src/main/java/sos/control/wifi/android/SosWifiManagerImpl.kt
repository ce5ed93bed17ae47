package sos.control.wifi.android

import android.annotation.SuppressLint
import android.content.Context
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.flow.Flow
import sos.control.wifi.SosWifiManager
import sos.control.wifi.manager.Mode
import sos.control.wifi.manager.WifiInfo
import sos.control.wifi.manager.WifiProfile
import sos.control.wifi.manager.android.AndroidWifiManager
import sos.control.wifi.manager.android.AndroidWifiNetworkManager
import android.net.wifi.WifiManager as SystemWifiManager

/**
 * [SosWifiManager] over the platform's WifiManager: [AndroidWifiManager] for the radio and scans,
 * [AndroidWifiNetworkManager] for the configured networks.
 */
class SosWifiManagerImpl internal constructor(
    private val wifi: AndroidWifiManager,
    private val networks: AndroidWifiNetworkManager,
    private val system: SystemWifiManager,
) : SosWifiManager {

    constructor(context: Context) : this(
        AndroidWifiManager.from(context),
        AndroidWifiNetworkManager.from(context),
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as SystemWifiManager,
    )

    override suspend fun isWifiEnabled(): Boolean = wifi.isWifiEnabled()

    override suspend fun setWifiEnabled(enabled: Boolean) = wifi.setWifiEnabled(enabled)

    override fun getConnectionInfoFlow(): Flow<WifiInfo?> = wifi.getConnectionInfoFlow()

    override suspend fun getConnectionInfo(): WifiInfo? = wifi.getConnectionInfo()

    override suspend fun scan(): List<WifiInfo> = wifi.scan()

    override suspend fun getMode(): Mode = wifi.getMode()

    override suspend fun connect(ssid: String, hiddenSsid: Boolean, psk: String?) {
        networks.connect(WifiProfile(ssid = ssid, isHiddenSsid = hiddenSsid, wpa2PskPassphrase = psk))
    }

    override suspend fun disconnect() = networks.disconnect()

    override suspend fun isClientEnabled(): Boolean = isWifiEnabled() && getMode() == Mode.CLIENT

    override suspend fun isApEnabled(): Boolean = getMode() == Mode.AP

    override suspend fun getCountryCode(): String? = invokeHidden("getCountryCode") as String?

    override suspend fun setCountryCode(countryCode: String) {
        invokeHidden("setCountryCode", countryCode)
    }

    override suspend fun forgetAllProfiles() = networks.removeAllNetworks()

    /** Country code calls are hidden (system) API of the platform's WifiManager. */
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun invokeHidden(name: String, vararg args: String): Any? {
        val method = SystemWifiManager::class.java.getMethod(name, *Array(args.size) { String::class.java })
        return try {
            method.invoke(system, *args)
        } catch (x: InvocationTargetException) {
            throw x.targetException
        }
    }
}
