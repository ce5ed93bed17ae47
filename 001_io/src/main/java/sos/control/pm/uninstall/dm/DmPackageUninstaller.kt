package sos.control.pm.uninstall.dm

import android.content.pm.PackageManager
import io.torronix.dm.platform.PlatformClient2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.pm.uninstall.PackageUninstaller
import sos.control.pm.uninstall.Status
import sos.control.pm.uninstall.Statuses
import timber.log.Timber

/**
 * Uninstalls through the DM platform's package manager, when this app is whitelisted there.
 */
class DmPackageUninstaller(
	private val client: PlatformClient2,
	private val pm: PackageManager,
) : PackageUninstaller {

	override suspend fun canUninstallPackage(): Boolean = withContext(Dispatchers.IO) {
		try {
			client.whitelist.isThisAppWhitelisted()
		} catch (t: Throwable) {
			Timber.e(t)
			false
		}
	}

	override suspend fun uninstallPackage(packageName: String): Status = withContext(Dispatchers.IO) {
		try {
			pm.getPackageInfo(packageName, 0)
		} catch (e: PackageManager.NameNotFoundException) {
			return@withContext Statuses.INTERNAL_ERROR
		}
		Statuses.get(client.pm.uninstallPackage(packageName, 0))
	}
}
