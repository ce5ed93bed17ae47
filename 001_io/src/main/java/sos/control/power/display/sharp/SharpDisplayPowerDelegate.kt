/*
 * Controls a Sharp display's screen over SICP as an AndroidTvDisplayPower delegate, switching the
 * backlight rather than mains power. Each checked reply goes through throwIfFailure, so a failed
 * exchange reaches the caller as an exception.
 */
package sos.control.power.display.sharp

import io.torronix.vendor.sharp.sicp.SharpSicp
import io.torronix.vendor.sharp.sicp.command.BacklightOff
import io.torronix.vendor.sharp.sicp.command.BacklightOn
import io.torronix.vendor.sharp.sicp.command.GetBacklight
import io.torronix.vendor.sharp.sicp.command.GetPower
import io.torronix.vendor.sharp.sicp.command.PowerOn
import io.torronix.vendor.sharp.sicp.command.SetInputMode
import io.torronix.vendor.sharp.sicp.report.BacklightReport
import io.torronix.vendor.sharp.sicp.report.PowerReport

import sos.control.power.display.android.AndroidTvDisplayPower

class SharpDisplayPowerDelegate(
	private val sicp: SharpSicp
) : AndroidTvDisplayPower.Delegate {

	/**
	 * The completely flag is not consulted; every call only turns the backlight off.
	 */
	override suspend fun screenOff(completely: Boolean) {
		sicp.execute(BacklightOff).throwIfFailure("set backlight off")
	}

	override suspend fun screenOn() {
		// Fall back to powering the display on if the backlight route fails
		kotlin.runCatching {
			sicp.execute(BacklightOn).throwIfFailure("set backlight on")
			sicp.execute(command = SetInputMode(24))
		}.getOrElse {
			sicp.execute(PowerOn)
		}
	}

	/**
	 * Reports on only when the backlight is enabled and the power value is non-zero; a failed
	 * query throws before anything is compared.
	 */
	override suspend fun isScreenOn(): Boolean {
		val power = sicp.execute(GetPower)
				.let { report -> GetPower.parseReport(report.throwIfFailure("get power")) as PowerReport }

		val backlight = sicp.execute(GetBacklight)
				.let { report -> GetBacklight.parseReport(report.throwIfFailure("get backlight")) as BacklightReport }

		return backlight.enabled && power.power != 0
	}

}
