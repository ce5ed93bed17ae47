package sos.control.power.reboot.benq

import android.util.Log

import io.torronix.vendor.benq.sicp.BenqSicp
import io.torronix.vendor.benq.sicp.command.GetPowerSave
import io.torronix.vendor.benq.sicp.command.SetPower
import io.torronix.vendor.benq.sicp.command.SetPowerSave
import io.torronix.vendor.tpv.scalar.ScalarManager

import java.net.SocketTimeoutException

import sos.control.power.DeviceRebooter

import timber.log.Timber

/**
 * BenQ Android devices handle 'standby' in a particular way to provide full reboot.
 */
class BenqScalarRebooter(private val tpv: ScalarManager, private val sicp: BenqSicp) : DeviceRebooter {

    override suspend fun canRebootDevice(): Boolean = true

    override suspend fun rebootDevice() {
        if (Timber.isLoggable(Log.VERBOSE, null)) {
            Timber.log(Log.VERBOSE, null, null, "Reboot using BenQ standby trick...")
        }
        // Waits up to 5000 ms for the scalar link before any SICP command.
        tpv.waitForConnection(5000)

        val powerSaveMode = getPowerSaveMode()

        // The mode just read is written back unless it is 2.
        val isPowerSaveSupported = powerSaveMode != 2
        if (isPowerSaveSupported)
            setPowerSaveMode(powerSaveMode)

        // set power system - standby; the connection might be lost before receiving any reply
        val standbyReached = try {
            sicp.execute(SetPower(2))!!.throwIfFailure("set power system standby")
            true
        } catch (_: SocketTimeoutException) { // reply might no longer be received
            false
        }

        // A timeout means the reply was lost during standby, so wait up to 5000 ms for the link
        // before sending power on.
        if (!standbyReached)
            tpv.waitForConnection(5000)

        // set power system on
        sicp.execute(SetPower(3))!!.throwIfFailure("set power system on")
    }

    private suspend fun getPowerSaveMode(): Int {
        val command = GetPowerSave
        val reply = sicp.execute(command)
        return command.reportFactory.from(reply!!.throwIfFailure("get power save")).mode
    }

    private suspend fun setPowerSaveMode(mode: Int) {
        sicp.execute(SetPowerSave(mode))!!.throwIfFailure("set power save $mode")
    }

}
