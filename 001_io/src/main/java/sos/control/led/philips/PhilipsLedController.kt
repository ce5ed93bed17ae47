package sos.control.led.philips

import io.torronix.vendor.philips.sicp.PhilipsSicp
import io.torronix.vendor.philips.sicp.command.SetLedStrip
import sos.control.led.LedController

/**
 * The LED strip of Philips tablets, set over SICP. The strip has no signalling of its own, so
 * switching the controller only turns it off when it is handed back.
 */
class PhilipsLedController(
    private val sicp: PhilipsSicp,
) : LedController {

    override suspend fun canSetLedColor() = true

    override suspend fun setControllerEnabled(enabled: Boolean) {
        if (!enabled) {
            sicp.execute(SetLedStrip.OFF)!!.throwIfFailure("set LED strip off")
        }
    }

    override suspend fun setLedColor(color: Int) {
        val command = SetLedStrip.of(color)
        sicp.execute(command)!!.throwIfFailure(command.toString())
    }
}
