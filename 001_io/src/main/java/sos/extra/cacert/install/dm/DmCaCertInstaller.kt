package sos.extra.cacert.install.dm

import io.torronix.dm.platform.PlatformClient2
import java.security.cert.X509Certificate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.cacert.install.CaCertInstaller
import timber.log.Timber

/**
 * Installs CA certificates through the DM platform, when this app is whitelisted there.
 */
class DmCaCertInstaller(private val client: PlatformClient2) : CaCertInstaller {

	override suspend fun canInstallCaCerts(): Boolean = withContext(Dispatchers.IO) {
		try {
			client.whitelist.isThisAppWhitelisted()
		} catch (t: Throwable) {
			Timber.e(t)
			false
		}
	}

	override suspend fun installCaCert(certificate: X509Certificate) {
		withContext(Dispatchers.IO) { client.caCerts.install(certificate) }
	}
}
