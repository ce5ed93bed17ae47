/*
 * Batch installer contract marked for switching code generation, with CaCertInstaller as its
 * delegate class.
 */
package sos.extra.cacert.install

import java.security.cert.X509Certificate

import kotlinx.coroutines.flow.Flow

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod
import sos.codegen.switching.annotation.UseDelegateAdapter

@GenerateSwitching(delegateClass = CaCertInstaller::class)
interface BatchCaCertInstaller: CaCertInstaller {
    @CheckingMethod
    override suspend fun canInstallCaCerts(): Boolean

    @PerformingMethod("canInstallCaCerts", description = "install CA cert")
    override suspend fun installCaCert(certificate: X509Certificate)

    /**
     * Both install methods name canInstallCaCerts as their check, and this batch method also names
     * BatchCaCertInstallerAdapter as its delegate adapter.
     */
    @PerformingMethod("canInstallCaCerts", description = "install CA certs")
    @UseDelegateAdapter(BatchCaCertInstallerAdapter::class)
    suspend fun installCaCerts(flow: Flow<X509Certificate>)
}
