package sos.control.kiosk

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/**
 * Keeps the kiosk mode state in [store].
 */
class DataStoreKioskManager(private val store: DataStore<Boolean>) : KioskManager {

    override fun onStart(scope: CoroutineScope) {}

    override suspend fun isKioskModeEnabled(): Boolean = store.data.first()

    override fun kioskModeEnabledFlow(): Flow<Boolean> = store.data.distinctUntilChanged()

    override suspend fun setKioskModeEnabled(enabled: Boolean) {
        store.updateData { enabled }
    }
}
