/*
 * Caches the first non-blank serial number from a wrapped source in a DataStore. Both canRead and
 * await look in the store first and consult the wrapped source only when nothing is stored. await
 * uses a mutex to serialize fetches, and the wrapped provider is memoized so it creates its
 * instance at most once.
 */
package sos.id.serial.cache

import androidx.datastore.core.DataStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import sos.id.serial.InvalidSerialNumberException
import sos.id.serial.SerialNumber
import sos.id.serial.SerialNumbers

class CachingSerialNumbers @AssistedInject constructor(
    private val store: DataStore<SerialNumber?>,
    @Assisted actual: Provider<out SerialNumbers>
) : SerialNumbers {

    @AssistedFactory
    interface Factory {
        fun create(
            actual: Provider<out SerialNumbers>
        ): CachingSerialNumbers
    }

    @Suppress("UNCHECKED_CAST")
    private val actual: Provider<out SerialNumbers> = DoubleCheck.provider(actual as Provider<SerialNumbers>)

    private val mutex: Mutex = Mutex()

    override suspend fun canRead(): Boolean {
        // Any cached value counts as readable, even if the source now cannot read.
        if (store.data.first() != null) {
            return true
        }
        return actual.get().canRead()
    }

    override suspend fun await(): SerialNumber {
        store.data.first()?.value?.let {
            return SerialNumber(it)
        }
        // Re-check under the lock so only one caller fetches and stores the serial number.
        mutex.withLock {
            store.data.first()?.value?.let {
                return SerialNumber(it)
            }
            // A blank fetch stores null and then throws, so the next call fetches again.
            return SerialNumber(store.updateData { fetchSerialNumber() }?.value ?: throw InvalidSerialNumberException(""))
        }
    }

    private suspend fun fetchSerialNumber(): SerialNumber? {
        val result = actual.get().await()
        // Mapping blank to null keeps an empty serial out of the cache.
        return if (result.value.isBlank()) {
            null
        } else {
            result
        }
    }
}
