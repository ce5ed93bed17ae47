package sos.control.time.devicepolicy

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.Build
import sos.control.time.TimeManager

/** Sets time and zone as the device owner (API 28+). */
class DevicePolicyTimeManager(
    private val policy: DevicePolicyManager,
    private val admin: ComponentName,
) : TimeManager {

    override suspend fun canSetTime() = canSet()

    override suspend fun canSetZone() = canSet()

    override suspend fun setTime(time: Long) {
        check(policy.setTime(admin, time)) { "Device policy refused to set time." }
    }

    override suspend fun setZone(zone: String) {
        check(policy.setTimeZone(admin, zone)) { "Device policy refused to set time zone." }
    }

    private fun canSet() = Build.VERSION.SDK_INT >= 28 && policy.isDeviceOwnerApp(admin.packageName)

    class Factory(private val policy: DevicePolicyManager) {
        fun create(admin: ComponentName) = DevicePolicyTimeManager(policy, admin)
    }
}
