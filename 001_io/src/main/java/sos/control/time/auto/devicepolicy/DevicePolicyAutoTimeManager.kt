package sos.control.time.auto.devicepolicy

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.Build
import sos.control.time.auto.AutoTimeManager

/** Automatic time and zone as the device owner (API 30+). */
class DevicePolicyAutoTimeManager(
    private val policy: DevicePolicyManager,
    private val admin: ComponentName,
) : AutoTimeManager {

    override suspend fun isAutoTimeEnabled() = policy.getAutoTimeEnabled(admin)

    override suspend fun isAutoZoneEnabled() = policy.getAutoTimeZoneEnabled(admin)

    override suspend fun canSetAutoTimeEnabled() = canSet()

    override suspend fun canSetAutoZoneEnabled() = canSet()

    override suspend fun setAutoTimeEnabled(enabled: Boolean) {
        policy.setAutoTimeEnabled(admin, enabled)
    }

    override suspend fun setAutoZoneEnabled(enabled: Boolean) {
        policy.setAutoTimeZoneEnabled(admin, enabled)
    }

    private fun canSet() = Build.VERSION.SDK_INT >= 30 && policy.isDeviceOwnerApp(admin.packageName)

    class Factory(private val policy: DevicePolicyManager) {
        fun create(admin: ComponentName) = DevicePolicyAutoTimeManager(policy, admin)
    }
}
