package sos.control.brightness.mobipintech.store

import kotlinx.coroutines.flow.Flow
import sos.control.brightness.Brightness

/**
 * Keeps the brightness the user asked for, automatic or fixed.
 */
interface MobipintechBrightnessStore {
    fun preferredBrightnessFlow(): Flow<Brightness>

    suspend fun savePreferredBrightness(brightness: Brightness)
}
