package com.sellenia.kiosk.mobile.android.core.common.injection

import android.content.Context
import io.torronix.display.cacerts.R
import javax.inject.Provider
import sos.extra.cacert.bundle.CaCertBundle
import sos.extra.cacert.bundle.android.networkSecurityConfigCaCertBundle
import sos.extra.cacert.install.CaCertInstaller
import sos.extra.cacert.install.android.AndroidCaCertInstallerFactory
import sos.extra.cacert.install.devicepolicy.DevicePolicyCaCertInstaller
import sos.extra.cacert.install.dm.DmCaCertInstaller
import sos.extra.cacert.install.root.RootCaCertInstaller
import sos.extra.cacert.install.switching

/**
 * The bundled root CA certificates and the installers that can add them to the device's store.
 */
abstract class CaCertInstallerModule {

	companion object {

		/** The certificates the app's network security config trusts beside the system's. */
		fun CaCertBundle(context: Context): CaCertBundle =
			networkSecurityConfigCaCertBundle(context, R.xml.network_security_config)

		/** The first capable installer installs: the system's, the device owner's, DM's, root's. */
		fun CaCertInstaller(
			androidCaCertInstallerFactory: AndroidCaCertInstallerFactory,
			devicePolicyCaCertInstallerProvider: Provider<DevicePolicyCaCertInstaller>,
			dmCaCertInstallerProvider: Provider<DmCaCertInstaller>,
			rootCaCertInstallerProvider: Provider<RootCaCertInstaller>,
		): CaCertInstaller = switching(
			listOf(
				Provider { androidCaCertInstallerFactory.create() },
				devicePolicyCaCertInstallerProvider,
				dmCaCertInstallerProvider,
				rootCaCertInstallerProvider,
			)
		)
	}
}
