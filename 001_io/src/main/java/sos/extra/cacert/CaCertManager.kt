package sos.extra.cacert

import java.security.cert.X509Certificate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import sos.extra.cacert.install.CaCertInstaller
import sos.extra.cacert.install.batch
import sos.extra.cacert.store.CaCertStore
import timber.log.Timber

/**
 * Installs CA certificates through [installer], skipping those the device's [store] already
 * trusts.
 */
class CaCertManager(
	private val store: CaCertStore,
	private val installer: CaCertInstaller,
) {

	suspend fun canInstallCaCerts(): Boolean = installer.canInstallCaCerts()

	suspend fun installCaCerts(certificates: Flow<X509Certificate>) {
		batch(installer).installCaCerts(certificates.filter { !isInstalled(it) })
	}

	private suspend fun isInstalled(certificate: X509Certificate): Boolean =
		try {
			store.isInstalled(certificate)
		} catch (e: Exception) {
			// A store that can't be read is taken as not holding the certificate.
			Timber.w(e, "Couldn't read the CA certificate store.")
			false
		}
}
