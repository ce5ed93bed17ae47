package sos.id.wlanmac

/** There is no Wi-Fi (no adapter, no interface or no connection info) to read a WLAN MAC from. */
class NoWifiException : RuntimeException("No Wi-Fi.")
