package sos.control.pm.install.philips

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import io.torronix.vendor.philips.rc.Feature
import io.torronix.vendor.philips.rc.PhilipsRemoteControl
import io.torronix.vendor.philips.rc.Timeout
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.pm.install.Options
import sos.control.pm.install.Status
import sos.control.pm.install.Statuses
import sos.control.pm.install.android.AndroidPackageInstaller

/**
 * Installs through the Philips remote control service. Options are not supported by the service.
 */
class PhilipsPackageInstaller(
	private val context: Context,
	private val rc: PhilipsRemoteControl,
) : AndroidPackageInstaller {

	override suspend fun canInstallPackage(): Boolean = withContext(Dispatchers.Default) {
		rc.isFeatureSupported(Feature.INSTALL_PACKAGE)
	}

	override suspend fun installPackage(file: File, options: Options): Status = withContext(Dispatchers.IO) {
		// The service deletes the file unless it is asked to keep it; the caller owns the file.
		if (rc.installPackage(file, true, Timeout(1, TimeUnit.MINUTES))) Statuses.SUCCESS else Statuses.UNKNOWN
	}

	override suspend fun installPackage(contentResolver: ContentResolver, uri: Uri): Status =
		installPackage(contentResolver, uri, Options.DEFAULT)

	override suspend fun installPackage(contentResolver: ContentResolver, uri: Uri, options: Options): Status {
		if (uri.scheme == ContentResolver.SCHEME_FILE) {
			return installPackage(File(uri.path!!), options)
		}
		// Content is copied to a file the service can read, and deleted afterwards.
		val file = withContext(Dispatchers.IO) {
			File.createTempFile("install", ".apk", context.externalCacheDir ?: context.cacheDir).also { file ->
				try {
					contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
				} catch (e: Throwable) {
					file.delete()
					throw e
				}
			}
		}
		try {
			return installPackage(file, options)
		} finally {
			file.delete()
		}
	}
}
