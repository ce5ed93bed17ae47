package sos.control.brightness.relay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import sos.control.brightness.Brightness
import sos.control.brightness.BrightnessManager

/**
 * Brightness of the app's own windows: the value is only held here, and each activity that
 * subscribes (ActivityBrightnessManager) applies it to its window. Automatic leaves the screen's
 * own brightness in place.
 */
class RelayBrightnessManager : BrightnessManager {
    private val relay = MutableStateFlow<Brightness>(Brightness.Automatic)

    override suspend fun canSetBrightness() = true

    override suspend fun setBrightness(brightness: Brightness) {
        relay.value = brightness
    }

    override suspend fun getBrightness(): Brightness = relay.value

    override fun brightnessFlow(): Flow<Brightness> = relay.asStateFlow()
}
