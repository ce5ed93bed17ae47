/*
 * Wraps another brightness manager for a display controlled over SICP and accepts only relative
 * brightness. Before each get or set, it waits for the scalar connection and reads the input
 * source. If that source counts as isAndroid, it switches the input before delegating to impl.
 */
package sos.control.brightness.philips

import io.torronix.vendor.philips.sicp.PhilipsSicp
import io.torronix.vendor.philips.sicp.command.GetInputSource
import io.torronix.vendor.philips.sicp.command.SetInputSource
import io.torronix.vendor.philips.sicp.report.InputSourceReport
import sos.control.brightness.AbstractBrightnessManager
import sos.control.brightness.Brightness

class PhilipsQlBrightnessManager(
    private val impl: PhilipsTvBrightnessManager,
    private val sicp: PhilipsSicp,
) : AbstractBrightnessManager() {
    /**
     * Inclusive bounds, so 0x10 and 0x18 both match and 0x19 does not.
     */
    private val Int.isAndroid get() = this >= 0x10 && this <= 0x18

    override suspend fun canSetBrightness(): Boolean {
        return true
    }

    override suspend fun setBrightness(brightness: Brightness) {
        // Other Brightness variants throw here, before any SICP traffic.
        if (brightness !is Brightness.Relative) {
            throw IllegalArgumentException("$brightness is not supported.")
        }
        ensureNotAndroid()
        impl.setBrightness(brightness)
        // The base class is updated only after the input check and impl both succeed.
        super.setBrightness(brightness)
    }

    override suspend fun getBrightness(): Brightness {
        ensureNotAndroid()
        return impl.getBrightness()
    }

    /**
     * Switches the display to HDMI1 when the current input source is an Android one.
     */
    private suspend fun ensureNotAndroid() {
        impl.waitForScalarConnection()
        val get = GetInputSource
        // A null execute result throws through !!, and a failed reply throws through
        // throwIfFailure.
        val getReport = sicp.execute(get)!!.throwIfFailure("get input source").let(get.reportFactory::from) as InputSourceReport
        if (getReport.inputSource.isAndroid) {
            val set = SetInputSource(inputSource = 0x0D)
            sicp.execute(set)!!.throwIfFailure("set input source HDMI1")
        }
    }
}
