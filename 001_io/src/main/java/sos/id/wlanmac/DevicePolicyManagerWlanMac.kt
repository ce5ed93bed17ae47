package sos.id.wlanmac

import android.app.admin.DevicePolicyManager

/** The WLAN MAC a device owner may read, through [DevicePolicyManagerX]. */
internal fun DevicePolicyManager.getWifiMacAddress(): String? = DevicePolicyManagerX.getWifiMacAddress(this)
