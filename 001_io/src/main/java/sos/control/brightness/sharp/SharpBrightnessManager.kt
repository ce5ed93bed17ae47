package sos.control.brightness.sharp

import io.torronix.vendor.sharp.sicp.SharpSicp
import io.torronix.vendor.sharp.sicp.command.GetBrightness
import io.torronix.vendor.sharp.sicp.command.SetBrightness
import io.torronix.vendor.sharp.sicp.report.BrightnessReport
import sos.control.brightness.AbstractBrightnessManager
import sos.control.brightness.Brightness
import sos.control.brightness.create

/**
 * Brightness of Sharp displays over SICP, on the display's 0..31 scale.
 */
class SharpBrightnessManager(
    private val sicp: SharpSicp,
) : AbstractBrightnessManager() {

    override suspend fun canSetBrightness() = true

    override suspend fun setBrightness(brightness: Brightness) {
        require(brightness is Brightness.Relative) { "$brightness is not supported." }
        val value = brightness.toInt(MAX)
        sicp.execute(SetBrightness(value)).throwIfFailure("set brightness $value")
        super.setBrightness(brightness)
    }

    override suspend fun getBrightness(): Brightness {
        val reply = sicp.execute(GetBrightness).throwIfFailure("get brightness")
        val report = GetBrightness.parseReport(reply) as BrightnessReport
        return create(report.brightness, MAX)
    }

    private companion object {
        const val MAX = 31
    }
}
