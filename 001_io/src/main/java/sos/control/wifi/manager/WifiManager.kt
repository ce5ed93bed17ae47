package sos.control.wifi.manager

import kotlinx.coroutines.flow.Flow

/**
 * The Wi-Fi radio: its state, the current connection, scans and the client/hotspot mode.
 */
interface WifiManager {

    suspend fun isWifiEnabled(): Boolean

    suspend fun setWifiEnabled(enabled: Boolean)

    /** The current connection, then each change of it; null while not connected. */
    fun getConnectionInfoFlow(): Flow<WifiInfo?>

    suspend fun scan(): List<WifiInfo>

    suspend fun getMode(): Mode
}
