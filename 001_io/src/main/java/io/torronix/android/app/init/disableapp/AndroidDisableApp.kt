/*
 * Disables a package through this app's own PackageManager. It first reads the package's enabled
 * setting, so a package already set to DISABLED is only logged and not set again.
 */
package io.torronix.android.app.init.disableapp

import android.content.Context
import android.content.pm.PackageManager
import timber.log.Timber

internal class AndroidDisableApp(
    private val context: Context,
    private val pm: PackageManager,
): DisableApp {
    override suspend fun disableApp(packageName: String) {
        if(!isAppDisabled(pm, packageName)) {
            disableApp(pm, packageName)
            Timber.v { "App has been disabled: $packageName" }
        } else {
            Timber.v { "App already disabled: $packageName" }
        }
    }

    /**
     * Only the explicit DISABLED state counts here. DEFAULT, ENABLED or the user-disabled states
     * read as not disabled, so those packages are set to DISABLED.
     */
    private fun isAppDisabled(pm: PackageManager, packageName: String) = pm.getApplicationEnabledSetting(packageName) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
    private fun disableApp(pm: PackageManager, packageName: String, flags: Int = 0) {
        pm.setApplicationEnabledSetting(packageName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, flags)
    }
}
