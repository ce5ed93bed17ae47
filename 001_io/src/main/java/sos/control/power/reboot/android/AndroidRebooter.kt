/*
 * Reboots through the platform power manager, which is reported as possible only when the app
 * holds the REBOOT permission.
 */
package sos.control.power.reboot.android

import android.Manifest
import android.content.Context
import android.os.PowerManager

import sos.control.power.DeviceRebooter
import sos.extra.android.permission.PermissionX

class AndroidRebooter(private val context: Context, private val powerManager: PowerManager) : DeviceRebooter {
    override suspend fun canRebootDevice(): Boolean =
            PermissionX.hasSelfPermission(context, Manifest.permission.REBOOT)

    override suspend fun rebootDevice() {
        // A null reason asks for a plain reboot with no special mode.
        powerManager.reboot(null)
    }
}
