/*
 * Sets the home activity through the Toolkit package commands run in a root shell, and allows this
 * only when root is available.
 */
package io.torronix.android.app.init.home

import android.content.ComponentName
import android.content.pm.PackageManager

import kotlinx.coroutines.withContext

import sos.extra.root.Root
import sos.extra.root.RootShell
import sos.extra.toolkit.Toolkit

class RootLauncherManager(
    packageManager: PackageManager,
    private val toolkit: Toolkit
) : AbstractLauncherManager(packageManager) {

    override suspend fun setLauncher(name: ComponentName) = withContext(dispatcher) {
        toolkit.pm.setHomeActivity(RootShell, name)
    }

    override suspend fun canSetLauncher() = withContext(dispatcher) {
        // Root presence alone decides permission.
        Root.isAvailable()
    }
}
