package sos.control.led.prodvx

import android.content.Context
import android.content.Intent
import android.graphics.Color
import sos.control.led.LedController

/**
 * The LED bar of ProDVX panels, driven by the panel's firmware service: each change is a
 * broadcast it receives, the colour as its red, green and blue parts (all 0 for off).
 */
class ProDvxLedController(
    private val context: Context,
) : LedController {

    override suspend fun canSetLedColor() = true

    override suspend fun setControllerEnabled(enabled: Boolean) {
        context.sendBroadcast(Intent(ACTION_LED_CONTROL).putExtra("enable", enabled))
    }

    override suspend fun setLedColor(color: Int) {
        val on = Color.alpha(color) > 0
        context.sendBroadcast(
            Intent(ACTION_LED_COLOR)
                .putExtra("red", if (on) Color.red(color) else 0)
                .putExtra("green", if (on) Color.green(color) else 0)
                .putExtra("blue", if (on) Color.blue(color) else 0)
        )
    }

    internal companion object {
        const val ACTION_LED_CONTROL = "com.prodvx.intent.action.LED_CONTROL"
        const val ACTION_LED_COLOR = "com.prodvx.intent.action.LED_COLOR"
    }
}
