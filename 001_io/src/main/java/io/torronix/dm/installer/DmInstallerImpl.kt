package io.torronix.dm.installer

import io.torronix.dm.installer.version.VersionRange
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Installs the newest bundled version of a package when the installed one is missing or older. A
 * package signed with a known platform certificate is only taken when it is this platform's.
 */
class DmInstallerImpl(
	private val installed: InstalledAppEnumeratorImpl,
	private val available: AvailableAppEnumeratorImpl,
	private val installer: PackageInstallerForDm,
	private val knownSignatures: KnownSignatures,
	private val platformSignatureSha256: Provider<String>,
) : DmInstaller {

	override suspend fun ensurePackageInstalled(packageName: String, versionRange: VersionRange, interactiveAttempts: Int) {
		val installedVersion = withContext(Dispatchers.IO) { installed.installedVersion(packageName) }
		val fits = installedVersion != null && installedVersion in versionRange
		val candidate = withContext(Dispatchers.IO) {
			available.availableApps()
				.filter { it.packageName == packageName && it.version in versionRange }
				.filter { it.signatureSha256 == null || it.signatureSha256 !in knownSignatures || it.signatureSha256 == platformSignatureSha256.get() }
				.maxByOrNull { it.version }
		}
		if (candidate == null) {
			if (fits) return
			// Names the platform's certificate, or fails on an unknown platform, in the message.
			throw NoSuchElementException("No bundled $packageName $versionRange for platform ${runCatching { knownSignatures.labelOf(platformSignatureSha256.get()) }.getOrDefault("unknown")}.")
		}
		if (fits && installedVersion!! >= candidate.version) return

		Timber.i("Installing $packageName ${candidate.version} (installed: $installedVersion)")
		var failure: Throwable? = null
		repeat(maxOf(1, interactiveAttempts)) {
			try {
				installer.installPackage(candidate.file, interactiveAttempts > 0)
				return
			} catch (e: CancellationException) {
				throw e
			} catch (e: Throwable) {
				failure = e
			}
		}
		if (fits) throw OptionalUpgradeFailure(packageName, failure!!)
		throw failure!!
	}
}
