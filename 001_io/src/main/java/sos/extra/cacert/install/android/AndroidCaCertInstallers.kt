package sos.extra.cacert.install.android

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.os.Build
import java.security.cert.X509Certificate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.android.permission.PermissionX
import sos.extra.cacert.install.CaCertInstaller

private const val MANAGE_CA_CERTIFICATES = "android.permission.MANAGE_CA_CERTIFICATES"

/**
 * API 19 and 20: installs through the KeyChain service, which needs MANAGE_CA_CERTIFICATES.
 */
class KitkatCaCertInstaller(private val context: Context) : CaCertInstaller {

	override suspend fun canInstallCaCerts(): Boolean =
		Build.VERSION.SDK_INT in 19..20 && PermissionX.hasSelfPermission(context, MANAGE_CA_CERTIFICATES)

	override suspend fun installCaCert(certificate: X509Certificate) {
		withContext(Dispatchers.IO) {
			// KeyChain.bind and IKeyChainService are hidden, so they are reached by reflection.
			val connection = Class.forName("android.security.KeyChain")
				.getMethod("bind", Context::class.java)
				.invoke(null, context) as java.io.Closeable
			connection.use {
				val service = it.javaClass.getMethod("getService").invoke(it)!!
				service.javaClass.getMethod("installCaCertificate", ByteArray::class.java).invoke(service, certificate.encoded)
			}
		}
	}
}

/**
 * API 21 to 23: installs through the device policy manager without an admin, which needs
 * MANAGE_CA_CERTIFICATES.
 */
class LollipopCaCertInstaller(
	private val context: Context,
	private val dpm: DevicePolicyManager,
) : CaCertInstaller {

	override suspend fun canInstallCaCerts(): Boolean =
		Build.VERSION.SDK_INT in 21..23 && PermissionX.hasSelfPermission(context, MANAGE_CA_CERTIFICATES)

	override suspend fun installCaCert(certificate: X509Certificate) {
		withContext(Dispatchers.IO) {
			check(dpm.installCaCert(null, certificate.encoded)) { "Couldn't install ${certificate.subjectX500Principal}" }
		}
	}
}

/**
 * API 24 and newer: as on Lollipop; the system then trusts the certificate without asking the user
 * only for a privileged caller, which MANAGE_CA_CERTIFICATES already requires.
 */
class NougatCaCertInstaller(
	private val context: Context,
	private val dpm: DevicePolicyManager,
) : CaCertInstaller {

	override suspend fun canInstallCaCerts(): Boolean =
		Build.VERSION.SDK_INT >= 24 && PermissionX.hasSelfPermission(context, MANAGE_CA_CERTIFICATES)

	override suspend fun installCaCert(certificate: X509Certificate) {
		withContext(Dispatchers.IO) {
			check(dpm.installCaCert(null, certificate.encoded)) { "Couldn't install ${certificate.subjectX500Principal}" }
		}
	}
}
