package sos.control.wifi.manager.android

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager

/**
 * The Wi-Fi permissions of this app, held by the Android Wi-Fi managers.
 */
internal class WifiPermissionsUtil private constructor(private val context: Context) {

    companion object {
        fun from(context: Context): WifiPermissionsUtil = WifiPermissionsUtil(context.applicationContext)
    }
}

/**
 * The configured networks; null from the platform (Wi-Fi off on old releases) reads as none.
 */
@Suppress("DEPRECATION")
@android.annotation.SuppressLint("MissingPermission")
internal fun WifiManager.getConfiguredNetworksCompat(): List<WifiConfiguration> = configuredNetworks ?: emptyList()
