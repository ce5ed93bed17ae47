package io.torronix.dm.installer

import android.content.pm.PackageManager
import io.torronix.dm.installer.version.Version

/**
 * The installed versions of packages.
 */
class InstalledAppEnumeratorImpl(private val pm: PackageManager) {

	/** Null when [packageName] is not installed. */
	fun installedVersion(packageName: String): Version? =
		try {
			Version.parseOrNull(pm.getPackageInfo(packageName, 0).versionName)
		} catch (e: PackageManager.NameNotFoundException) {
			null
		}
}
