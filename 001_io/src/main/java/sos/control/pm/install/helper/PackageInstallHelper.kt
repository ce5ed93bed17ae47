package sos.control.pm.install.helper

import okhttp3.HttpUrl

/**
 * Results may be empty, so callers must not treat an empty list as "nothing was ever sent".
 */
interface PackageInstallHelper {
	/**
	 * Looks for package install commands which have been received but it seems no result has been returned yet. If the
	 * package seems installed, we assert the command was a success. If the package install state is unknown, we report
	 * the install failed.
	 *
	 * Returns a list of packages and their install statuses. The result may be empty if:
	 * - no install commands exist yet
	 * - a package install is still pending
	 */
	suspend fun gatherPendingStatuses(): List<PendingResult>

	/**
	 * Shortcut for installs that take Options.DEFAULT.
	 */
	suspend fun installPackage(
		commandId: String,
		url: HttpUrl,
		packageName: String
	): Boolean = installPackage(commandId, url, packageName, Options.DEFAULT)

	suspend fun installPackage(
		commandId: String,
		url: HttpUrl,
		packageName: String,
		options: Options
	): Boolean
}
