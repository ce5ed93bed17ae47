package sos.control.pm.uninstall.root

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.pm.permissions.requireValidPackageName
import sos.control.pm.uninstall.PackageUninstaller
import sos.control.pm.uninstall.Status
import sos.control.pm.uninstall.Statuses
import sos.extra.root.Root

/**
 * Uninstalls with `pm uninstall` in a root shell.
 */
class RootPackageUninstaller : PackageUninstaller {

	override suspend fun canUninstallPackage(): Boolean = withContext(Dispatchers.IO) { Root.isAvailable() }

	override suspend fun uninstallPackage(packageName: String): Status = withContext(Dispatchers.IO) {
		// The name is validated before it is spliced unquoted into the shell command.
		val result = Root.runAsRoot("pm uninstall ${requireValidPackageName(packageName)}")
		if (result == 0) Statuses.SUCCESS else Statuses.INTERNAL_ERROR
	}
}
