package sos.extra.cacert.install.root

import java.security.cert.X509Certificate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.cacert.install.CaCertInstaller
import sos.extra.root.Root
import sos.extra.root.RootShell
import sos.extra.toolkit.Toolkit

/**
 * Installs CA certificates with the toolkit's dpm command in a root shell.
 */
class RootCaCertInstaller(private val toolkit: Toolkit) : CaCertInstaller {

	override suspend fun canInstallCaCerts(): Boolean = withContext(Dispatchers.IO) { Root.isAvailable() }

	@Suppress("DEPRECATION")
	override suspend fun installCaCert(certificate: X509Certificate) {
		withContext(Dispatchers.IO) { toolkit.dpm.installCaCert(RootShell, certificate) }
	}
}
