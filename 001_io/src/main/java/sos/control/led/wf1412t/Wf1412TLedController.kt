package sos.control.led.wf1412t

import android.content.Context
import android.content.Intent
import android.graphics.Color
import sos.control.led.LedController

/**
 * The side LEDs of the WF1412T panel, driven by its firmware service: each change is a broadcast
 * it receives, the colour as an RGB value (0 for off).
 */
class Wf1412TLedController(
    private val context: Context,
) : LedController {

    override suspend fun canSetLedColor() = true

    override suspend fun setControllerEnabled(enabled: Boolean) {
        context.sendBroadcast(Intent(ACTION_LED).putExtra("control", enabled))
    }

    override suspend fun setLedColor(color: Int) {
        val rgb = if (Color.alpha(color) > 0) color and 0xFFFFFF else 0
        context.sendBroadcast(Intent(ACTION_LED).putExtra("color", rgb))
    }

    internal companion object {
        const val ACTION_LED = "android.intent.action.WF1412T_LED"
    }
}
