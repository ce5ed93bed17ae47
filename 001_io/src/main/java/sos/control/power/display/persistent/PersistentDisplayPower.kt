/*
 * Keeps the screen state in a DataStore instead of switching a display. Writes replace the stored
 * ScreenState, and reads take the latest value or stream it.
 */
package sos.control.power.display.persistent

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import sos.control.power.DisplayPower

class PersistentDisplayPower(
    private val store: DataStore<ScreenState>
): DisplayPower {
    override suspend fun isScreenOn(): Boolean {
        return store.data.first() == ScreenState.On
    }

    override suspend fun screenOff(standby: Boolean) {
        store.updateData { ScreenState.Off(standby) }
    }

    override suspend fun screenOn() {
        store.updateData { ScreenState.On }
    }

    override fun screenOnFlow(): Flow<Boolean> {
        // Off(true) followed by Off(false) both map to false, so distinctUntilChanged emits only
        // once for them.
        return store.data
            .map { it == ScreenState.On }
            .distinctUntilChanged()
    }

    /**
     * Unlike screenOnFlow, this keeps the standby flag carried by Off.
     */
    fun screenStateFlow(): Flow<ScreenState> {
        return store.data
    }
}
