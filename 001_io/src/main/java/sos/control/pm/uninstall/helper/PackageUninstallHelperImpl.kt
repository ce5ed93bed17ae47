package sos.control.pm.uninstall.helper

import javax.inject.Provider
import sos.control.pm.tracker.MutablePackageTracker
import sos.control.pm.uninstall.PackageUninstaller
import timber.log.Timber

/**
 * Uninstalls through [uninstaller] and records a removed package in [tracker].
 */
class PackageUninstallHelperImpl(
	private val uninstaller: Provider<PackageUninstaller>,
	private val tracker: MutablePackageTracker,
) : PackageUninstallHelper {

	override suspend fun uninstallPackage(packageName: String): Boolean {
		val status = uninstaller.get().uninstallPackage(packageName)
		Timber.d("Uninstall $packageName: $status")
		if (status.isSuccess) {
			tracker.setPackageUninstalled(packageName)
		}
		return status.isSuccess
	}
}
