package sos.control.wifi

import sos.control.wifi.manager.WifiInfo
import sos.control.wifi.manager.WifiManager

/**
 * Wi-Fi as the web page and the server see it: radio, joining and leaving networks, scans, mode
 * and the regulatory country.
 */
interface SosWifiManager : WifiManager {

    /** Joins [ssid]; a null or empty [psk] joins an open network. */
    suspend fun connect(ssid: String, hiddenSsid: Boolean, psk: String?)

    suspend fun disconnect()

    /** The current connection, or null. */
    suspend fun getConnectionInfo(): WifiInfo?

    suspend fun isClientEnabled(): Boolean

    suspend fun isApEnabled(): Boolean

    suspend fun getCountryCode(): String?

    suspend fun setCountryCode(countryCode: String)

    /** Removes every configured network. */
    suspend fun forgetAllProfiles()
}
