package sos.extra.cacert.bundle.install

import sos.extra.cacert.CaCertManager
import sos.extra.cacert.bundle.CaCertBundle

/**
 * Installs the certificates of the app's [bundle] that the device doesn't trust yet.
 */
class BundledCaCertInstaller(
	private val bundle: CaCertBundle,
	private val manager: CaCertManager,
) {

	suspend fun canInstallCaCerts(): Boolean = manager.canInstallCaCerts()

	suspend fun installBundledCaCerts() {
		manager.installCaCerts(bundle.certificates())
	}
}
