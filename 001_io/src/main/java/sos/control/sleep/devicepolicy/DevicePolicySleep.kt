package sos.control.sleep.devicepolicy

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context

import sos.control.sleep.Sleep

/**
 * Locks the device through the device policy, which turns the screen off. Needs an active device
 * admin: [admin], or with none given, any admin of this app.
 */
class DevicePolicySleep(
    private val context: Context,
    private val dpm: DevicePolicyManager,
    private val admin: ComponentName?
) : Sleep {

    override suspend fun canGoToSleep(): Boolean =
        if (admin != null) {
            dpm.isAdminActive(admin)
        } else {
            dpm.activeAdmins.orEmpty().any { it.packageName == context.packageName }
        }

    override suspend fun goToSleep() {
        dpm.lockNow()
    }

    interface Factory {
        fun create(adminReceiver: ComponentName): DevicePolicySleep
    }
}
