/*
 * Lets callers record that a package was installed or uninstalled.
 */
package sos.control.pm.tracker

interface MutablePackageTracker {

	suspend fun setPackageInstalled(packageName: String)
	suspend fun setPackageUninstalled(packageName: String)
}
