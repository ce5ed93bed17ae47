package sos.control.pm.uninstall.safe

import javax.inject.Provider
import sos.control.pm.uninstall.PackageUninstaller
import sos.control.pm.uninstall.Status
import sos.control.pm.uninstall.Statuses
import timber.log.Timber

/**
 * Hands uninstalls on to [delegate], except for the [protectedPackageNames], which are refused.
 */
class SafePackageUninstaller(
	private val delegate: Provider<PackageUninstaller>,
	private val protectedPackageNames: List<String>,
) : PackageUninstaller {

	override suspend fun canUninstallPackage(): Boolean = delegate.get().canUninstallPackage()

	override suspend fun uninstallPackage(packageName: String): Status {
		if (packageName in protectedPackageNames) {
			Timber.w("Refused to uninstall protected package: $packageName")
			return Statuses.ABORTED
		}
		return delegate.get().uninstallPackage(packageName)
	}
}
