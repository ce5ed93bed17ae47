/*
 * Reads the WLAN MAC address from WifiManager connection info, guarded by a requirement tree built
 * once per instance. canRead only reports whether the tree is satisfied. await first waits for the
 * requirements (or fails), then reads the connection info and parses the address into WlanMac.
 */
package sos.id.wlanmac

import android.Manifest.permission
import android.annotation.SuppressLint
import android.net.wifi.WifiManager

import javax.inject.Provider

import sos.extra.requirements.Requirement
import sos.extra.requirements.allOf
import sos.extra.requirements.anyOf
import sos.extra.requirements.awaitSatisfiedOrFailed
import sos.extra.requirements.android.Permission
import sos.extra.requirements.android.SdkInt

/**
 * [WlanMacs] implementation which uses [android.net.wifi.WifiInfo].
 *
 * The hidden MAC address `02:00:00:00:00:00` is rejected as invalid.
 *
 * In order to use, you should provide the following permissions:
 * - [android.Manifest.permission.ACCESS_WIFI_STATE]
 * - Android SDK 23 to 29: `android.permission.LOCAL_MAC_ADDRESS`
 * - Android SDK 30 and later: `android.permission.LOCAL_MAC_ADDRESS` and [android.Manifest.permission.ACCESS_FINE_LOCATION]
 */
class WifiInfoWlanMacs(
    private val wifis: Provider<WifiManager>,
    permissions: Permission.Factory
) : WlanMacs {

    /**
     * A WifiManager and ACCESS_WIFI_STATE are always needed. The extra permissions depend on SDK
     * level: none up to 22, LOCAL_MAC_ADDRESS for 23 to 29, and LOCAL_MAC_ADDRESS plus
     * ACCESS_FINE_LOCATION from 30.
     */
    private val requirements: Requirement = allOf(
        HasWifiManager(wifis),
        permissions.create(permission.ACCESS_WIFI_STATE),
        anyOf(
            allOf(SdkInt(max = 22)),
            allOf(
                SdkInt(23..29),
                permissions.create("android.permission.LOCAL_MAC_ADDRESS")
            ),
            allOf(
                SdkInt(min = 30),
                permissions.create("android.permission.LOCAL_MAC_ADDRESS"),
                permissions.create(permission.ACCESS_FINE_LOCATION)
            )
        )
    )

    override suspend fun canRead(): Boolean = requirements.isSatisfied()

    @SuppressLint("MissingPermission", "HardwareIds")
    override suspend fun await(): WlanMac {

        requirements.awaitSatisfiedOrFailed()

        // A null connection info is reported as NoWifiException.
        val connectionInfo = wifis.get().connectionInfo ?: throw NoWifiException()

        // A null address and the placeholder both throw InvalidWlanMacException naming the
        // placeholder.
        val macAddress = connectionInfo.macAddress?.takeIf { it != "02:00:00:00:00:00" } ?: throw InvalidWlanMacException("02:00:00:00:00:00")

        // Parsing can still throw InvalidWlanMacException for malformed text.
        return WlanMac(macAddress)
    }
}
