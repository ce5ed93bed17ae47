/*
 * Serves a WLAN MAC address from a DataStore, invoking the wrapped WlanMacs lambda only while the
 * store holds null, and fetching under a mutex.
 */
package sos.id.wlanmac.cache

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import sos.id.wlanmac.WlanMac
import sos.id.wlanmac.WlanMacs

class CachingWlanMacs(
    private val store: DataStore<WlanMac?>,
    private val actual: () -> WlanMacs,
) : WlanMacs {
    private val mutex = Mutex()

    override suspend fun canRead(): Boolean {
        // Short-circuits: a stored value answers true without calling the underlying source.
        return store.data.first() != null || actual().canRead()
    }

    override suspend fun await(): WlanMac {
        store.data.first()?.let { return it }
        // Look again under the lock so only one caller fetches and stores the value.
        return mutex.withLock {
            store.data.first()
                ?: store.updateData { fetchWlanMac() }!!
        }
    }

    private suspend fun fetchWlanMac() = actual().await()

    interface Factory {
        fun create(actual: () -> WlanMacs): CachingWlanMacs
    }
}
