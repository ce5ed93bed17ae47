/*
 * Drives a Philips display's power through SICP commands. Before each command it waits on the
 * scalar connection with `waitForConnection(5000)`. Turning the screen off applies the screensaver
 * fix when it is needed, and on Philips TVs sets power-save MODE4 before sending OFF. Philips
 * tablet models answer the power query from Android's `PowerManager` instead of SICP.
 */
package sos.control.power.display.philips

import android.os.PowerManager

import io.torronix.vendor.philips.sicp.PhilipsSicp
import io.torronix.vendor.philips.sicp.command.GetPowerState
import io.torronix.vendor.philips.sicp.command.SetInputSource
import io.torronix.vendor.philips.sicp.command.SetPowerState
import io.torronix.vendor.philips.sicp.report.PowerStateReport
import io.torronix.vendor.tpv.scalar.ScalarManager

import sos.control.power.display.android.AndroidTvDisplayPower
import sos.control.power.display.philips.powersave.PowerSaveManager
import sos.control.power.display.philips.powersave.PowerSaveMode
import sos.control.power.display.philips.screensaver.ScreensaverFix
import io.torronix.android.common.device.isPhilips24BDL4151T
import io.torronix.android.common.device.isPhilipsTabletModel10Any
import io.torronix.android.common.device.isPhilipsTv

class PhilipsDisplayPowerDelegate(
		private val sicp: PhilipsSicp,
		private val scalar: ScalarManager,
		private val powerSave: PowerSaveManager,
		private val screensaverFix: ScreensaverFix,
		private val android: PowerManager
) : AndroidTvDisplayPower.Delegate {

	override suspend fun screenOff(force: Boolean) {
		// The screensaver fix is checked and applied first, before the scalar wait and any SICP
		// traffic.
		if (screensaverFix.isNeeded()) {
			screensaverFix.apply()
		}
		waitForScalarConnection()
		if (isPhilipsTv()) {
			powerSave.setPowerSaveMode(PowerSaveMode.MODE4)
		}
		// `!!` turns a null reply into a `NullPointerException` before `throwIfFailure` checks it,
		// labelled with the command's string.
		SetPowerState.OFF.let { state -> sicp.execute(state)!!.throwIfFailure(state.toString()) }
	}

	override suspend fun screenOn() {
		waitForScalarConnection()
		SetPowerState.ON.let { state ->
			sicp.execute(state)!!.also { reply ->
				if (reply[1] != 0x18.toByte()) {
					reply.throwIfFailure(state.toString())
				}
			}
		}
		// The input-source command is sent only on this model, and only if the ON step did not
		// throw.
		if (isPhilips24BDL4151T()) {
			SetInputSource(0x18).let { command ->
				sicp.execute(command)!!.throwIfFailure("set input source")
			}
		}
	}

	override suspend fun isScreenOn(): Boolean {
		// Tablet models skip both the scalar wait and SICP.
		if (isPhilipsTabletModel10Any()) {
			return isScreenOnAndroid()
		}
		waitForScalarConnection()
		return isScreenOnSicp()
	}

	private fun isScreenOnAndroid(): Boolean {
		return android.isScreenOn
	}

	private suspend fun isScreenOnSicp(): Boolean {
		// The checked reply is parsed and cast to `PowerStateReport`, so any other report type
		// throws `ClassCastException`.
		return GetPowerState.let { state ->
			sicp.execute(state)!!.throwIfFailure(state.toString()).let { reply ->
				(state.parseReport(reply) as PowerStateReport).power
			}
		}
	}

	private suspend fun waitForScalarConnection() {
		scalar.waitForConnection(5000)
	}

}
