package sos.extra.cacert.bundle

import java.security.cert.X509Certificate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The root CA certificates this app brings along; [load] reads them anew on each collection.
 */
class CaCertBundle(private val load: () -> List<X509Certificate>) {

	fun certificates(): Flow<X509Certificate> = flow { load().forEach { emit(it) } }.flowOn(Dispatchers.IO)
}
