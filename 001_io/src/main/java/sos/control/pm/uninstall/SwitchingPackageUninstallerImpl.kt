package sos.control.pm.uninstall

import java.util.concurrent.CancellationException
import javax.inject.Provider

/**
 * Holds a number of possible [PackageUninstaller]s and uses the first capable one
 * (canUninstallPackage == true).
 */
internal class SwitchingPackageUninstallerImpl(
	private val delegates: List<Provider<out PackageUninstaller>>,
) : PackageUninstaller {

	override suspend fun canUninstallPackage(): Boolean =
		delegates.any { it.get().canUninstallPackage() }

	override suspend fun uninstallPackage(packageName: String): Status {
		val errors = mutableListOf<Throwable>()
		for (delegate in delegates) {
			try {
				val uninstaller = delegate.get()
				if (uninstaller.canUninstallPackage()) {
					return uninstaller.uninstallPackage(packageName)
				}
			} catch (e: CancellationException) {
				throw e
			} catch (e: Throwable) {
				errors += e
			}
		}
		when {
			delegates.isEmpty() -> throw UnsupportedOperationException("No PackageUninstaller available to uninstall package.")
			errors.isEmpty() -> throw SecurityException("No PackageUninstaller permitted to uninstall package.")
			else -> throw IllegalStateException("Failed to uninstall package.").apply { errors.forEach { addSuppressed(it) } }
		}
	}
}
