/*
 * Writes Android global settings through DevicePolicyManager as device owner, then confirms each
 * write by reading the key back through the supplied reader. canWrite needs API 21 and owner
 * status; put throws IllegalStateException below API 21 and SecurityException when the read-back
 * differs.
 */
package sos.extra.settings.devicepolicy

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.settings.SettingsReader
import sos.extra.settings.SettingsWriter
import kotlin.coroutines.CoroutineContext

class DevicePolicyGlobalSettingsWriter(
    private val reader: SettingsReader,
    private val policy: DevicePolicyManager,
    private val admin: ComponentName
) : SettingsWriter {

    /**
     * Blocking DevicePolicyManager calls run on this context; nothing in this class reassigns it.
     */
    private var coroutineContext: CoroutineContext = Dispatchers.IO

    override suspend fun canWrite(): Boolean =
        when {
            !isSupported() -> false
            else -> isDeviceOwner()
        }

    private suspend fun isDeviceOwner() = withContext(coroutineContext) {
        policy.isDeviceOwnerApp(admin.packageName)
    }

    override suspend fun put(key: String, value: String) {
        checkSupported()
        withContext(coroutineContext) { policy.setGlobalSetting(admin, key, value) }
        // setGlobalSetting may silently ignore keys it doesn't allow, so read the value back.
        val result = reader.get(key)
        // Any mismatch between the read-back and the requested value is reported as a permission
        // denial.
        if (result != value) throw SecurityException("""Permission denial: device owners cannot update $key""")
    }

    private fun checkSupported() {
        check(isSupported()) { "DevicePolicyManager.setGlobalSetting requires API 21." }
    }

    private fun isSupported() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

}
