/*
 * Tries lazily obtained installers in list order and uses the first whose check passes, calling
 * Provider.get afresh on every call. Both install methods record a failing check or install and
 * move on to the next delegate, and if none succeeds, the exception type tells apart an empty
 * list, refusals only, and failures.
 */
package sos.extra.cacert.install

import java.security.cert.X509Certificate
import java.util.concurrent.CancellationException

import javax.inject.Provider

import kotlinx.coroutines.flow.Flow

internal class SwitchingCaCertInstallerImpl(
    private val delegates: List<Provider<out CaCertInstaller>>
): BatchCaCertInstaller {

    /**
     * Returns true as soon as one delegate's check passes, so later providers are not asked, and
     * an exception from get or from a check is not caught here.
     */
    override suspend fun canInstallCaCerts(): Boolean {
        delegates.forEach { provider: Provider<out CaCertInstaller> ->
            val delegate = provider.get()
            if (delegate.canInstallCaCerts()) return true
        }
        return false
    }

    override suspend fun installCaCert(certificate: X509Certificate) {
        val errors = mutableListOf<Throwable>()
        delegates.forEach { provider: Provider<out CaCertInstaller> ->
            // Cancellation is propagated; any other failure moves on to the next delegate.
            try {
                val delegate = provider.get()
                // A true check selects this delegate, and if its install then fails, the error is
                // caught below and the loop moves on.
                if (delegate.canInstallCaCerts()) {
                    delegate.installCaCert(certificate)
                    return
                }
            } catch (e: CancellationException) {
                throw e
            } catch (error: Throwable) {
                errors.add(error)
            }
        }
        // For example, delegate A refusing and delegate B throwing give an IllegalStateException
        // with B's error suppressed, while refusals alone give a SecurityException.
        throw when {
            delegates.isEmpty() -> UnsupportedOperationException("No BatchCaCertInstaller available to install CA cert.")
            errors.isEmpty() -> SecurityException("No BatchCaCertInstaller permitted to install CA cert.")
            else -> IllegalStateException("Failed to install CA cert.").apply {
                errors.forEach { addSuppressed(it) }
            }
        }
    }

    override suspend fun installCaCerts(flow: Flow<X509Certificate>) {
        val errors = mutableListOf<Throwable>()
        delegates.forEach { provider: Provider<out CaCertInstaller> ->
            // Cancellation is propagated; any other failure moves on to the next delegate.
            try {
                val delegate = provider.get()
                if (delegate.canInstallCaCerts()) {
                    // The adapter returns batch-capable delegates as they are and wraps the others
                    // so that they install certificates one at a time.
                    BatchCaCertInstallerAdapter.adapt(delegate).installCaCerts(flow)
                    return
                }
            } catch (e: CancellationException) {
                throw e
            } catch (error: Throwable) {
                errors.add(error)
            }
        }
        throw when {
            delegates.isEmpty() -> UnsupportedOperationException("No BatchCaCertInstaller available to install CA certs.")
            errors.isEmpty() -> SecurityException("No BatchCaCertInstaller permitted to install CA certs.")
            else -> IllegalStateException("Failed to install CA certs.").apply {
                errors.forEach { addSuppressed(it) }
            }
        }
    }
}
