package sos.control.pm.install.android.interactive

import android.content.Intent
import android.content.pm.PackageInstaller

/**
 * Reads and writes the legacy (PackageManager INSTALL_*) status carried by package installer
 * result intents.
 */
@Suppress("ClassName")
internal object _PackageInstallerReceivers {

	private const val EXTRA_LEGACY_STATUS = "android.content.pm.extra.LEGACY_STATUS"

	/**
	 * The legacy status of [intent]. Without one, it is derived from the public STATUS_* code.
	 */
	fun extractLegacyStatus(intent: Intent): Int =
		if (intent.hasExtra(EXTRA_LEGACY_STATUS)) {
			intent.getIntExtra(EXTRA_LEGACY_STATUS, 0)
		} else {
			when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
				PackageInstaller.STATUS_SUCCESS -> 1 // INSTALL_SUCCEEDED
				PackageInstaller.STATUS_FAILURE_ABORTED -> -115 // INSTALL_FAILED_ABORTED
				PackageInstaller.STATUS_FAILURE_BLOCKED -> -111 // INSTALL_FAILED_USER_RESTRICTED
				PackageInstaller.STATUS_FAILURE_INVALID -> -2 // INSTALL_FAILED_INVALID_APK
				PackageInstaller.STATUS_FAILURE_CONFLICT -> -1 // INSTALL_FAILED_ALREADY_EXISTS
				PackageInstaller.STATUS_FAILURE_STORAGE -> -4 // INSTALL_FAILED_INSUFFICIENT_STORAGE
				PackageInstaller.STATUS_FAILURE_INCOMPATIBLE -> -16 // INSTALL_FAILED_CPU_ABI_INCOMPATIBLE
				else -> -110 // INSTALL_FAILED_INTERNAL_ERROR
			}
		}

	/**
	 * A result intent carrying the legacy status [result].
	 */
	fun createLegacyStatusIntent(result: Int): Intent =
		Intent().putExtra(EXTRA_LEGACY_STATUS, result)
}

internal fun Intent.extractLegacyStatus(): Int = _PackageInstallerReceivers.extractLegacyStatus(this)
