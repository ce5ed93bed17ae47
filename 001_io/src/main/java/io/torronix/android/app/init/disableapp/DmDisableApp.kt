/*
 * Disables a package by sending the state change through PlatformClient2's pm instead of the app's
 * own PackageManager. The current enabled setting is still read locally with PackageManager. The
 * check-then-set flow and the logging match AndroidDisableApp; only the call that writes the state
 * differs.
 */
package io.torronix.android.app.init.disableapp

import android.content.pm.PackageManager
import io.torronix.dm.platform.PlatformClient2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

internal class DmDisableApp(
    private val pm: PackageManager,
    private val dm: PlatformClient2,
): DisableApp {

    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun disableApp(packageName: String) {
        // Reads through the local PackageManager, so a package in a state other than DISABLED
        // triggers the dm call.
        if(!isAppDisabled(pm, packageName)) {
            disableApp(dm, packageName)
            Timber.v { "App has been disabled: $packageName" }
        } else {
            Timber.v { "App already disabled: $packageName" }
        }
    }

    private fun isAppDisabled(pm: PackageManager, packageName: String) = pm.getApplicationEnabledSetting(packageName) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
    private fun disableApp(dm: PlatformClient2, packageName: String, flags: Int = 0) {
        // Always passes COMPONENT_ENABLED_STATE_DISABLED, and flags defaults to 0 because the only
        // caller omits it.
        dm.pm.setPackageEnabled(packageName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, flags)
    }
}
