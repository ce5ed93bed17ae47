/*
 * Suspending contract to check whether CA certificates can be installed, and to install a single
 * X509 certificate.
 */
package sos.extra.cacert.install

import java.security.cert.X509Certificate

public interface CaCertInstaller {
    public suspend fun canInstallCaCerts(): Boolean
    public suspend fun installCaCert(certificate: X509Certificate)
}
