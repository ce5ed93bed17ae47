package sos.control.brightness

import kotlinx.coroutines.flow.Flow

/**
 * Reads and sets the brightness of the screen through one device's own control.
 */
interface BrightnessManager {
    suspend fun canSetBrightness(): Boolean

    suspend fun setBrightness(brightness: Brightness)

    suspend fun getBrightness(): Brightness

    /** The current brightness first, then each change. */
    fun brightnessFlow(): Flow<Brightness>
}
