package sos.control.kiosk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Kiosk mode keeps the device locked to this app; with it off the device is under remote control.
 */
interface KioskManager {

    /** Called once when the app starts; work it starts runs in [scope]. */
    fun onStart(scope: CoroutineScope)

    suspend fun isKioskModeEnabled(): Boolean

    /** The current state, then every change. */
    fun kioskModeEnabledFlow(): Flow<Boolean>

    suspend fun setKioskModeEnabled(enabled: Boolean)
}
