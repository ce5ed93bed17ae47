package sos.control.pm.install.android

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageInstaller
import android.content.pm.PackageInstaller.SessionParams
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.pm.install.Options
import sos.control.pm.install.Status
import sos.control.pm.install.Statuses
import sos.control.pm.install.android.interactive._PackageInstallerReceivers
import sos.extra.localintentreceiver.LocalIntentReceivers
import sos.extra.localintentreceiver.ktx.awaitResult
import timber.log.Timber

/**
 * Installs silently through a [PackageInstaller] session (API 21 and newer, INSTALL_PACKAGES held).
 * The options become the session's install flags.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class ModernAndroidPackageInstaller(
	private val context: Context,
	private val packageInstaller: PackageInstaller,
) : BaseAndroidPackageInstaller(context) {

	override suspend fun installPackage(contentResolver: ContentResolver, uri: Uri, options: Options): Status {
		val source = when (uri.scheme) {
			ContentResolver.SCHEME_FILE -> Source(File(uri.path!!))
			else -> Source(contentResolver, uri)
		}
		return Statuses.get(installPackageImpl(source, options))
	}

	override suspend fun installPackage(file: File, options: Options): Status =
		Statuses.get(installPackageImpl(Source(file), options))

	private suspend fun installPackageImpl(source: Source, options: Options): Int = withContext(Dispatchers.IO) {
		val params = SessionParams(SessionParams.MODE_FULL_INSTALL)
		// The hidden install flags carry replace, test, downgrade and grant permissions.
		runCatching { params.setInstallFlagsCompat(params.getInstallFlagsCompat() or options.toFlags()) }
			.onFailure { Timber.w(it, "Couldn't set install flags.") }
		val sessionId = packageInstaller.createSession(params)
		packageInstaller.openSession(sessionId).use { session ->
			try {
				session.openWrite("main", 0, source.size).use { output ->
					source.inputStream().use { input -> input.copyTo(output) }
					session.fsync(output)
				}
				LocalIntentReceivers.create(context).use { receiver ->
					session.commit(receiver.intentSender)
					val status = _PackageInstallerReceivers.extractLegacyStatus(receiver.awaitResult().data!!)
					Timber.d("Modern package installer: $source -> $status")
					status
				}
			} catch (e: Throwable) {
				runCatching { session.abandon() }
					.onFailure { Timber.w(it, "Couldn't abandon session.") }
				throw e
			}
		}
	}
}
