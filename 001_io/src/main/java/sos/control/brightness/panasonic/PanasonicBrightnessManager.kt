package sos.control.brightness.panasonic

import io.torronix.vendor.panasonic.sicp.PanasonicSicp
import io.torronix.vendor.panasonic.sicp.command.GetBacklight
import io.torronix.vendor.panasonic.sicp.command.SetBacklight
import sos.control.brightness.AbstractBrightnessManager
import sos.control.brightness.Brightness
import sos.control.brightness.create

/**
 * Backlight (0..100) of Panasonic displays over their LAN control protocol.
 */
class PanasonicBrightnessManager internal constructor(
    private val sicp: PanasonicSicp,
) : AbstractBrightnessManager() {

    override suspend fun canSetBrightness() = true

    override suspend fun setBrightness(brightness: Brightness) {
        require(brightness is Brightness.Relative) { "$brightness is not supported." }
        val value = brightness.toInt(100)
        sicp.execute(SetBacklight(value)).throwIfFailure("set backlight $value")
        super.setBrightness(brightness)
    }

    override suspend fun getBrightness(): Brightness {
        val reply = sicp.execute(GetBacklight).throwIfFailure("get backlight")
        return create(GetBacklight.parseReport(reply).backlight, 100)
    }
}
