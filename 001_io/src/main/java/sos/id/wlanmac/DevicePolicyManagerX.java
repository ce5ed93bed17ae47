/*
 * Static helper that asks the given DevicePolicyManager for the Wi-Fi MAC address and returns its
 * answer.
 */
package sos.id.wlanmac;

import android.app.admin.DevicePolicyManager;

public final class DevicePolicyManagerX {
    public static String getWifiMacAddress(DevicePolicyManager manager) {
        // No admin component is passed.
        return manager.getWifiMacAddress(null);
    }
}
