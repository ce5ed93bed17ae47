/*
 * Drives a BenQ panel's brightness through SICP commands. Setting accepts only relative values,
 * sends them converted against a scale of 100, and passes the value to the base class only after
 * the reply succeeds. Reading parses the SICP reply into a brightness report and converts it back
 * with the same scale of 100.
 */
package sos.control.brightness.benq

import io.torronix.vendor.benq.sicp.BenqSicp
import io.torronix.vendor.benq.sicp.Reply
import io.torronix.vendor.benq.sicp.command.GetBrightness
import io.torronix.vendor.benq.sicp.command.SetBrightness
import io.torronix.vendor.benq.sicp.report.BrightnessReport
import io.torronix.vendor.tpv.scalar.ScalarManager

import sos.control.brightness.AbstractBrightnessManager
import sos.control.brightness.Brightness
import sos.control.brightness.create

/**
 * Controls brightness of BenQ displays over SICP.
 * Every command first waits for the scalar connection to become available.
 */
class BenqBrightnessManager(
    private val sicp: BenqSicp,
    private val scalar: ScalarManager,
) : AbstractBrightnessManager() {
    override suspend fun canSetBrightness(): Boolean {
        return true
    }

    override suspend fun setBrightness(brightness: Brightness) {
        require(brightness is Brightness.Relative) { "$brightness is not supported." }

        scalar.waitForConnection(5000)

        val command = SetBrightness(brightness.toInt(100))
        // A null reply throws NullPointerException here, before throwIfFailure gets to check the
        // result.
        sicp.execute(command)!!
            .throwIfFailure("set brightness $brightness")

        // Reached only when the command succeeded, so the base class sees only values the panel
        // accepted.
        super.setBrightness(brightness)
    }

    override suspend fun getBrightness(): Brightness {
        scalar.waitForConnection(5000)

        val command = GetBrightness
        // The cast throws ClassCastException if the parsed report is not a BrightnessReport.
        val report = command.parseReport(
            sicp.execute(command)!!.throwIfFailure("get brightness")
        ) as BrightnessReport

        return report.brightness.create(100)
    }

    private companion object {
    }
}
