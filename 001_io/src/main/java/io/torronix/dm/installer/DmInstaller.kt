package io.torronix.dm.installer

import io.torronix.dm.installer.version.VersionRange

interface DmInstaller {
	/**
	 * Makes sure a version of [packageName] in [versionRange] is installed, installing the newest
	 * bundled one if needed. [interactiveAttempts] above 0 lets the user confirm, that many times.
	 *
	 * @throws NoSuchElementException when no fitting package is bundled for this platform.
	 * @throws OptionalUpgradeFailure when an upgrade failed but the installed version fits.
	 */
	suspend fun ensurePackageInstalled(packageName: String, versionRange: VersionRange, interactiveAttempts: Int)
}
