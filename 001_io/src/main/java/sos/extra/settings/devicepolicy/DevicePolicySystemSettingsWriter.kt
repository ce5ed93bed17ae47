package sos.extra.settings.devicepolicy

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.settings.SettingsWriter
import kotlin.coroutines.CoroutineContext

/**
 * Writes system settings as the device owner. The platform throws SecurityException for keys it
 * doesn't let device owners change.
 */
class DevicePolicySystemSettingsWriter(
    private val policy: DevicePolicyManager,
    private val admin: ComponentName
) : SettingsWriter {

    private var coroutineContext: CoroutineContext = Dispatchers.IO

    override suspend fun canWrite(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            withContext(coroutineContext) { policy.isDeviceOwnerApp(admin.packageName) }

    override suspend fun put(key: String, value: String) {
        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { "DevicePolicyManager.setSystemSetting requires API 28." }
        withContext(coroutineContext) { policy.setSystemSetting(admin, key, value) }
    }
}
