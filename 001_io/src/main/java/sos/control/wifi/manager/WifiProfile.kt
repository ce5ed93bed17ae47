package sos.control.wifi.manager

/**
 * A network to join: open, enhanced open (OWE), WPA2 personal or WPA3 personal.
 */
data class WifiProfile(
    val ssid: String,
    val isHiddenSsid: Boolean = false,
    val wpa2PskPassphrase: String? = null,
    val wpa3SaePassphrase: String? = null,
    val isEnhancedOpen: Boolean = false,
)
