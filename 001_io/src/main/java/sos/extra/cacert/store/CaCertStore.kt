/*
 * Interface for checking whether a CA certificate is installed, by alias lookup.
 */
package sos.extra.cacert.store

import java.security.cert.X509Certificate

interface CaCertStore {
    suspend fun isInstalled(certificate: X509Certificate): Boolean

    suspend fun getCertificateAlias(certificate: X509Certificate): String?
}
