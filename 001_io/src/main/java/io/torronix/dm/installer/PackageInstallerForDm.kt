package io.torronix.dm.installer

import java.io.File

/**
 * Installs a bundled package; throws when it couldn't be installed.
 */
interface PackageInstallerForDm {
	suspend fun installPackage(apkFile: File, allowInteractive: Boolean)
}
