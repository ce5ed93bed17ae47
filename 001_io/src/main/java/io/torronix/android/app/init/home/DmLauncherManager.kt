/*
 * Hands launcher setting to PlatformClient2, and allows it only when that client's whitelist
 * accepts this app; both calls run on the inherited dispatcher.
 */
package io.torronix.android.app.init.home

import android.content.ComponentName
import android.content.pm.PackageManager

import io.torronix.dm.platform.PlatformClient2

import kotlinx.coroutines.withContext

class DmLauncherManager(
    packageManager: PackageManager,
    private val dm: PlatformClient2
) : AbstractLauncherManager(packageManager) {

    override suspend fun setLauncher(name: ComponentName) =
        withContext(dispatcher) { dm.pm.setHomeActivity(name) }

    /**
     * The whitelist answer alone decides permission.
     */
    override suspend fun canSetLauncher() =
        withContext(dispatcher) { dm.whitelist.isThisAppWhitelisted() }
}
