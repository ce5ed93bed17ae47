package sos.control.pm.uninstall.helper

interface PackageUninstallHelper {
	/**
	 * Uninstalls [packageName] and returns whether it succeeded.
	 */
	suspend fun uninstallPackage(packageName: String): Boolean
}
