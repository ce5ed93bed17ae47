/*
 * Wraps another PackageInstallHelper. Installing the package named by the injected operator name
 * first registers an app-update handler with Kickstarter, then delegates the install, then
 * unregisters the handler. Other packages and pending-status queries go straight to the delegate.
 */
package sos.control.pm.install.helper

import android.app.PendingIntent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.torronix.kickstarter.Kickstarter
import javax.inject.Named
import javax.inject.Provider
import okhttp3.HttpUrl
import timber.log.Timber

class KickstarterPackageInstallHelper @AssistedInject constructor(
	@Assisted private val delegate: PackageInstallHelper,
	private val kickstarter: Kickstarter,
	@Named(DI_KICKSTARTER_OPERATOR_NAME) private val packageName: String,
	@Named(DI_KICKSTARTER_INTENT_APP_UPDATE) private val operation: Provider<PendingIntent>,
) : PackageInstallHelper {

	@AssistedFactory
	interface Factory {
		fun create(delegate: PackageInstallHelper): KickstarterPackageInstallHelper
	}

	override suspend fun gatherPendingStatuses(): List<PendingResult> = delegate.gatherPendingStatuses()

	override suspend fun installPackage(type: String, url: HttpUrl, packageName: String, options: Options) = if (packageName == this.packageName) {
		val intent = operation.get()
		// A failed registration is only logged, so the install still goes ahead, and registered
		// stays false so no unregister is attempted.
		runCatching {
			kickstarter.registerAppUpdateHandler(
				packageName = packageName,
				operation = intent,
			)
		}.onFailure { Timber.w(it.toString()) }.isSuccess
	} else {
		false
	}.let { registered ->
		try {
			delegate.installPackage(
				type,
				url,
				packageName,
				options,
			)
		} finally {
			// This runs in finally, so the handler is removed even when the delegated install
			// throws.
			if (registered) {
				runCatching {
					kickstarter.unregisterAppUpdateHandler(packageName)
				}.onFailure(Timber::e)
			}
		}
	}

}
