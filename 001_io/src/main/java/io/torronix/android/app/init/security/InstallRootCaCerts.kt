/*
 * Installs the bundled root CA certificates at startup when the installer reports it can, logging
 * the outcome instead of throwing.
 */
package io.torronix.android.app.init.security

import io.torronix.android.app.init.Agenda
import sos.extra.cacert.bundle.install.BundledCaCertInstaller
import timber.log.Timber

class InstallRootCaCerts(
    private val caCerts: BundledCaCertInstaller,
) : Agenda {
    override val name: String
        get() = "InstallRootCaCerts"

    override suspend fun tryPerform() {
        // Checked outside runCatching, so an exception here propagates to the caller.
        if (!caCerts.canInstallCaCerts()) {
            Timber.d("Cannot install root CA certificates.")
            return
        }

        runCatching {
            caCerts.installBundledCaCerts()

            Timber.i("Installed bundled root CA certificates.")
        }.onFailure {
            Timber.w(it, "Couldn't install bundled root CA certificates.")
        }
    }
}
