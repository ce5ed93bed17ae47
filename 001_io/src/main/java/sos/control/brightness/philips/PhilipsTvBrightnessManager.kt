/*
 * Reads and sets a Philips display's brightness over SICP, accepting only relative brightness
 * mapped onto a 0–100 scale. Each get or set first waits on the scalar connection. Setting turns
 * smart power off where the device supports it, then reads the current video parameters. It writes
 * only when the brightness differs, building the write command from that report plus the new
 * value.
 */
package sos.control.brightness.philips

import io.torronix.vendor.philips.sicp.PhilipsSicp
import io.torronix.vendor.philips.sicp.command.GetSmartPower
import io.torronix.vendor.philips.sicp.command.GetVideoParams
import io.torronix.vendor.philips.sicp.command.SetSmartPower
import io.torronix.vendor.philips.sicp.command.SetVideoParams
import io.torronix.vendor.philips.sicp.report.VideoParamsReport
import io.torronix.vendor.tpv.scalar.ScalarManager

import sos.control.brightness.AbstractBrightnessManager
import sos.control.brightness.Brightness
import sos.control.brightness.create

import timber.log.Timber

class PhilipsTvBrightnessManager(
    private val sicp: PhilipsSicp,
    private val scalar: ScalarManager
) : AbstractBrightnessManager() {

    override suspend fun canSetBrightness() = true

    override suspend fun setBrightness(brightness: Brightness) {
        // Absolute brightness fails here, before any device traffic.
        require(brightness is Brightness.Relative) { "$brightness is not supported." }

        this.waitForScalarConnection()
        this.ensureSmartPowerDisabled()

        // Scales onto the same 0–100 range that getBrightness passes to create.
        val absoluteValue = brightness.toInt(100)
        val report = this.getVideoParams()
        // An unchanged value returns early, so nothing is written and super.setBrightness is
        // skipped.
        if (report.brightness == absoluteValue) {
            Timber.v("Brightness didn't change: $brightness")
            return
        }

        val command = SetVideoParams.from(report, absoluteValue)
        sicp.execute(command)!!.throwIfFailure("set brightness $brightness")
        // Runs only after the write's result has passed throwIfFailure.
        super.setBrightness(brightness)
    }

    private suspend fun ensureSmartPowerDisabled() {
        // The !! throws if execute returns null; byte 1 holds the smart power level.
        val value = sicp.execute(GetSmartPower)!!
        // Values from 0x15 upwards mean smart power is not available on this device.
        if (value.data[1] >= 0x15) {
            Timber.d("Will not change smart power, N/A on this device.")
            return
        }
        // Zero means already off, so no write is sent.
        if (value.data[1] == 0x00.toByte()) {
            Timber.d("Will not change smart power, already is 0.")
            return
        }
        sicp.execute(SetSmartPower(0))!!
            .throwIfFailure("set smart power")
    }

    override suspend fun getBrightness(): Brightness {
        this.waitForScalarConnection()
        val report = this.getVideoParams()
        return create(report.brightness, 100)
    }

    private suspend fun getVideoParams(): VideoParamsReport {
        val command = GetVideoParams
        // The cast throws ClassCastException if parsing yields another report type.
        return command.parseReport(sicp.execute(command)!!.throwIfFailure("get brightness")) as VideoParamsReport
    }

    internal suspend fun waitForScalarConnection() {
        // Both getBrightness and setBrightness call this first, with a limit of 5000.
        scalar.waitForConnection(5000)
    }

    private companion object
}
