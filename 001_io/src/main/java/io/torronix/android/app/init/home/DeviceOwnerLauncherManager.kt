/*
 * Makes a component the home launcher by registering it as a persistent preferred activity for the
 * home intent filter, which only a device-owner admin may do.
 */
package io.torronix.android.app.init.home

import android.annotation.SuppressLint
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Build

import kotlinx.coroutines.withContext

internal class DeviceOwnerLauncherManager(
    packageManager: PackageManager,
    private val dpm: DevicePolicyManager,
    private val admin: ComponentName
) : AbstractLauncherManager(packageManager) {

    @SuppressLint("NewApi")
    override suspend fun setLauncher(name: ComponentName) = withContext(dispatcher) {
        dpm.addPersistentPreferredActivity(admin, HOME_INTENT_FILTER, name)
    }

    override suspend fun canSetLauncher(): Boolean = withContext(dispatcher) {
        // Below API 21 the && short-circuits, so isDeviceOwnerApp is never reached.
        Build.VERSION.SDK_INT >= 21 && dpm.isDeviceOwnerApp(admin.packageName)
    }
}
