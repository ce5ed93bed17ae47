/*
 * Reads values from one settings namespace and reports when a key changes. get runs the
 * namespace's lookup lambda on the IO dispatcher. changeFlow registers a content observer on the
 * key's URI and emits once right away, then again on each change notification. It unregisters the
 * observer when the collector stops.
 */
package sos.extra.settings.android

import android.content.ContentResolver
import android.database.ContentObserver

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

import sos.extra.settings.SettingsReader

class AndroidSettingsReader @AssistedInject constructor(
    private val contentResolver: ContentResolver,
    @Assisted private val namespace: Namespace
) : SettingsReader {
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun get(key: String) = withContext(dispatcher) { namespace.get(contentResolver, key) }

    override fun changeFlow(key: String) = callbackFlow<Unit> {
        val uri = namespace.getUri(key)
        val observer = object: ContentObserver(null) {
            override fun onChange(selfChange: Boolean) {
                trySendBlocking(Unit)
            }
        }

        contentResolver.registerContentObserver(uri, false, observer)
        // This first signal lets collectors read the current value without waiting for a change.
        send(Unit)

        // Unregistering here ties the observer's lifetime to collection of the flow.
        awaitClose { contentResolver.unregisterContentObserver(observer) }
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted namespace: Namespace): AndroidSettingsReader
    }
}
