/*
 * Reboots the device through DevicePolicyManager on behalf of the given admin component.
 */
package sos.control.power.reboot.devicepolicy

import android.app.admin.DevicePolicyManager
import android.content.ComponentName

import sos.control.power.DeviceRebooter

class DevicePolicyRebooter(
        private val policy: DevicePolicyManager,
        private val deviceOwner: ComponentName)
    : DeviceRebooter {

    /**
     * Reports that a reboot is possible only when that component's package is the device owner
     * app.
     */
    override suspend fun canRebootDevice() =
            policy.isDeviceOwnerApp(deviceOwner.packageName)

    override suspend fun rebootDevice() {
        policy.reboot(deviceOwner)
    }
}
