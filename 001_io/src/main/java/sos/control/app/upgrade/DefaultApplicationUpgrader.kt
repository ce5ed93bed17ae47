package sos.control.app.upgrade

import android.content.Context
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import sos.control.pm.install.Statuses
import sos.control.pm.install.helper.PackageInstallHelper
import timber.log.Timber

/**
 * Downloads and installs the packages through the [helper], which checks them and keeps their
 * pending results across the restart an upgrade of this app causes.
 */
class DefaultApplicationUpgrader(
	private val helper: PackageInstallHelper,
	private val context: Context,
) : ApplicationUpgrader {

	override suspend fun upgradeApplication(apkUrl: String, upgradeToken: String?): Int =
		if (upgradeToken == null) upgradeCoreApplication(null, apkUrl) else upgradeCoreApplication(apkUrl, upgradeToken)

	override suspend fun upgradeCoreApplication(openPackageUrl: String?, corePackageUrl: String): Int {
		val url = openPackageUrl?.toHttpUrlOrNull()?.resolve(corePackageUrl) ?: corePackageUrl.toHttpUrl()
		return install(context.packageName, url)
	}

	override suspend fun upgradeOpenApplication(packageUrl: String?): Int {
		val url = packageUrl?.toHttpUrlOrNull() ?: return Statuses.INVALID_APK.installStatus
		return install(OPEN_PACKAGE_NAME, url)
	}

	private suspend fun install(packageName: String, url: HttpUrl): Int {
		Timber.d("Upgrading $packageName from $url")
		// The helper takes the command id first and the package name third.
		val success = helper.installPackage("upgrade_${System.currentTimeMillis()}", url, packageName)
		return if (success) Statuses.SUCCESS.installStatus else Statuses.UNKNOWN.installStatus
	}

	private companion object {
		const val OPEN_PACKAGE_NAME = "io.torronix.open"
	}
}
