package sos.control.brightness.android

import android.provider.Settings.System.SCREEN_BRIGHTNESS
import android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE
import android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
import android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import sos.control.brightness.Brightness
import sos.control.brightness.BrightnessManager
import sos.control.brightness.create
import sos.control.brightness.relay.RelayBrightnessManager
import sos.extra.settings.Settings
import sos.extra.settings.getInt
import sos.extra.settings.put

/**
 * The screen's brightness in Android's system settings (0..255, or the automatic mode), written
 * through the first settings writer that may write. Where none may, the brightness falls back to
 * the app's windows through [relay].
 */
class AndroidBrightnessManager2(
    private val settings: Settings,
    private val relay: RelayBrightnessManager,
) : BrightnessManager {

    override suspend fun canSetBrightness() = true

    override suspend fun setBrightness(brightness: Brightness) {
        if (!settings.canWrite()) {
            relay.setBrightness(brightness)
            return
        }
        when (brightness) {
            Brightness.Automatic -> settings.put(SCREEN_BRIGHTNESS_MODE, SCREEN_BRIGHTNESS_MODE_AUTOMATIC)
            is Brightness.Relative -> {
                settings.put(SCREEN_BRIGHTNESS_MODE, SCREEN_BRIGHTNESS_MODE_MANUAL)
                settings.put(SCREEN_BRIGHTNESS, brightness.toInt(MAX))
            }
        }
        // The system setting now rules, so the windows drop any override the relay held.
        relay.setBrightness(Brightness.Automatic)
    }

    override suspend fun getBrightness(): Brightness {
        if (!settings.canWrite()) return relay.getBrightness()
        return if (settings.getInt(SCREEN_BRIGHTNESS_MODE, SCREEN_BRIGHTNESS_MODE_MANUAL) == SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
            Brightness.Automatic
        } else {
            create(settings.getInt(SCREEN_BRIGHTNESS, MAX).coerceIn(0, MAX), MAX)
        }
    }

    override fun brightnessFlow(): Flow<Brightness> =
        merge(settings.changeFlow(SCREEN_BRIGHTNESS_MODE), settings.changeFlow(SCREEN_BRIGHTNESS), relay.brightnessFlow())
            .map { getBrightness() }
            .distinctUntilChanged()

    private companion object {
        const val MAX = 255
    }
}
