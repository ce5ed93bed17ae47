/*
 * Applies every brightness value that the relay emits to one activity's window, for as long as the
 * calling coroutine keeps collecting.
 */
package io.torronix.display.theatre.misc

import android.app.Activity
import android.util.Log
import android.view.WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
import sos.control.brightness.Brightness
import sos.control.brightness.relay.RelayBrightnessManager
import timber.log.Timber

class ActivityBrightnessManager(private val relay: RelayBrightnessManager) {
    suspend fun subscribe(activity: Activity) =
            relay.brightnessFlow().collect {
                // The level check means the message string is only built when debug logging is on.
                if (Timber.isLoggable(Log.DEBUG, null)) {
                    Timber.log(Log.DEBUG, null, null, "Applying brightness $it to activity...")
                }
                // The attributes are assigned back to the window so the change takes effect.
                // Automatic maps to the no-override value, which hands control back to the system
                // brightness.
                activity.window.attributes = activity.window.attributes.apply {
                    screenBrightness = when (it) {
                        Brightness.Automatic -> BRIGHTNESS_OVERRIDE_NONE
                        is Brightness.Relative -> it.toFloat()
                    }
                }
            }
}
