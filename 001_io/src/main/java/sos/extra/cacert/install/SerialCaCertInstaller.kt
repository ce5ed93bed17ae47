/*
 * Adds batch support to a single-certificate installer by forwarding other calls and installing
 * each collected certificate one after another, in flow order.
 */
package sos.extra.cacert.install

import java.security.cert.X509Certificate

import kotlinx.coroutines.flow.Flow

internal class SerialCaCertInstaller(
    private val delegate: CaCertInstaller
): BatchCaCertInstaller, CaCertInstaller by delegate {
    override suspend fun installCaCerts(flow: Flow<X509Certificate>) {
        flow.collect { certificate -> delegate.installCaCert(certificate) }
    }
}
