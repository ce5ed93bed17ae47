package sos.control.led

import androidx.annotation.ColorInt

/**
 * The device's front LED: one ARGB colour, a transparent colour turning it off.
 */
interface LedController {
    suspend fun canSetLedColor(): Boolean

    /**
     * Hands the LED to this app (true) or back to the device's own signalling (false).
     */
    suspend fun setControllerEnabled(enabled: Boolean)

    suspend fun setLedColor(@ColorInt color: Int)
}
