package sos.extra.cacert.install.devicepolicy

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.Build
import java.security.cert.X509Certificate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.cacert.install.CaCertInstaller

/**
 * Installs CA certificates as the device owner [admin] (API 21 and newer).
 */
class DevicePolicyCaCertInstaller(
	private val dpm: DevicePolicyManager,
	private val admin: ComponentName,
) : CaCertInstaller {

	override suspend fun canInstallCaCerts(): Boolean =
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && dpm.isDeviceOwnerApp(admin.packageName)

	override suspend fun installCaCert(certificate: X509Certificate) {
		withContext(Dispatchers.IO) {
			check(dpm.installCaCert(admin, certificate.encoded)) { "Couldn't install ${certificate.subjectX500Principal}" }
		}
	}
}
