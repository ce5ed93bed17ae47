package sos.control.wifi.manager

/**
 * One Wi-Fi network, seen in a scan or connected; [encrypted] is null where the platform can't tell.
 */
data class WifiInfo(
    val ssid: String?,
    val bssid: String,
    val encrypted: Boolean?,
    val rssi: Rssi,
)
