/*
 * Puts the device to sleep through PowerManager when the app holds DEVICE_POWER. Otherwise it
 * falls back to a DevicePolicySleep built from the same context and DevicePolicyManager.
 */
package sos.control.sleep.android

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.os.PowerManager

import kotlin.LazyThreadSafetyMode

import sos.control.sleep.Sleep
import sos.control.sleep.devicepolicy.DevicePolicySleep
import sos.extra.android.hidden.os.goToSleepCompat
import sos.extra.android.permission.PermissionX

class AndroidSleep(
    private val context: Context,
    private val power: PowerManager,
    dpm: DevicePolicyManager
) : Sleep {

    private val policy: DevicePolicySleep = DevicePolicySleep(context, dpm, null)
    /**
     * Checked on first use and then cached. NONE skips locking, so concurrent first use may run
     * the check more than once.
     */
    private val hasDevicePowerPermission by lazy(LazyThreadSafetyMode.NONE) {
        PermissionX.hasSelfPermission(context, "android.permission.DEVICE_POWER")
    }

    override suspend fun canGoToSleep(): Boolean {
        return hasDevicePowerPermission || policy.canGoToSleep()
    }

    override suspend fun goToSleep() {
        when {
            hasDevicePowerPermission -> power.goToSleepCompat()
            // The permission path wins when both apply. If neither applies, a SecurityException
            // with no message is thrown.
            policy.canGoToSleep() -> policy.goToSleep()
            else -> throw SecurityException()
        }
    }
}
