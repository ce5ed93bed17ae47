/*
 * Looks up CA certificates in the Android CA key store. The store is loaded on first use, and each
 * lookup runs on the IO dispatcher.
 */
package sos.extra.cacert.store.android

import java.security.KeyStore
import java.security.cert.X509Certificate
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.cacert.store.CaCertStore

class KeyStoreCaCertStore : CaCertStore {
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val store: KeyStore by lazy(NONE) {
        KeyStore.getInstance("AndroidCAStore").apply {
            // load(null, null) initializes the store with no input stream and no password.
            load(null, null)
        }
    }

    /**
     * A certificate counts as installed exactly when the store returns an alias for it.
     */
    override suspend fun isInstalled(certificate: X509Certificate): Boolean =
        getCertificateAlias(certificate) != null

    override suspend fun getCertificateAlias(certificate: X509Certificate): String? =
        withContext(dispatcher) {
            store.getCertificateAlias(certificate)
        }
}
