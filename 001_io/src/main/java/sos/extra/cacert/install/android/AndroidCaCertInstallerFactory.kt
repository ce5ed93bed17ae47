package sos.extra.cacert.install.android

import android.os.Build
import javax.inject.Provider
import sos.extra.cacert.install.CaCertInstaller

/**
 * The system's own CA certificate installer for this Android version.
 */
class AndroidCaCertInstallerFactory(
	private val kitkat: Provider<KitkatCaCertInstaller>,
	private val lollipop: Provider<LollipopCaCertInstaller>,
	private val nougat: Provider<NougatCaCertInstaller>,
) {
	fun create(): CaCertInstaller = when {
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> nougat.get()
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> lollipop.get()
		else -> kitkat.get()
	}
}
