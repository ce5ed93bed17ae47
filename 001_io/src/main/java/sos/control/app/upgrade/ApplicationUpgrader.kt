package sos.control.app.upgrade

/**
 * Installs newer builds of this app (the core application) and of the installer app (the open
 * application). Each call returns the install status code; 1 is success.
 */
interface ApplicationUpgrader {
	/**
	 * Upgrades this app from [apkUrl], or from [upgradeToken] resolved against it when one is given.
	 */
	suspend fun upgradeApplication(apkUrl: String, upgradeToken: String?): Int

	/**
	 * Upgrades this app from [corePackageUrl], resolved against [openPackageUrl] when that is given.
	 */
	suspend fun upgradeCoreApplication(openPackageUrl: String?, corePackageUrl: String): Int

	/**
	 * Upgrades the installer app from [packageUrl].
	 */
	suspend fun upgradeOpenApplication(packageUrl: String?): Int
}
