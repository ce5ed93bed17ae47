/*
 * Reads the WLAN MAC from DevicePolicyManager once requirements are met: a WifiManager check,
 * SdkInt for N, and device ownership. canRead only checks these requirements, while await enforces
 * them before reading.
 */
package sos.id.wlanmac

import android.annotation.TargetApi
import android.app.admin.DevicePolicyManager
import android.net.wifi.WifiManager
import android.os.Build
import javax.inject.Provider
import sos.extra.requirements.Requirement
import sos.extra.requirements.allOf
import sos.extra.requirements.awaitSatisfiedOrFailed
import sos.extra.requirements.android.DeviceOwner
import sos.extra.requirements.android.SdkInt

/**
 * WLAN MAC address can be retrieved if app is a device owner.
 */
@TargetApi(Build.VERSION_CODES.N)
class DeviceOwnerWlanMacs(
	private val wifis: Provider<WifiManager>,
	private val policyManager: DevicePolicyManager,
	deviceOwner: DeviceOwner
) : WlanMacs {

	private val requirements: Requirement =
		allOf(
			HasWifiManager(wifis),
			SdkInt(Build.VERSION_CODES.N),
			deviceOwner
		)

	override suspend fun canRead(): Boolean =
		requirements.isSatisfied()

	override suspend fun await(): WlanMac {
		requirements.awaitSatisfiedOrFailed()
		// A null connectionInfo from a freshly provided WifiManager throws NoWifiException before
		// the MAC is requested.
		if (wifis.get().connectionInfo == null)
			throw NoWifiException()
		// A null address throws InvalidWlanMacException carrying a fixed address string.
		return policyManager.getWifiMacAddress()
			?.let(::WlanMac)
			?: throw InvalidWlanMacException("02:00:00:00:00:00")
	}
}
