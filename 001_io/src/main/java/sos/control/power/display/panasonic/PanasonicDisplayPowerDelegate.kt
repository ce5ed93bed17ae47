package sos.control.power.display.panasonic

import io.torronix.vendor.panasonic.sicp.PanasonicSicp
import io.torronix.vendor.panasonic.sicp.command.PowerOff
import io.torronix.vendor.panasonic.sicp.command.PowerOn

import sos.control.power.display.android.AndroidTvDisplayPower

/**
 * Switches a Panasonic display through its SICP power commands. The display answers no power
 * query, so the state last set here is reported (on until set).
 */
class PanasonicDisplayPowerDelegate internal constructor(
	private val sicp: PanasonicSicp,
) : AndroidTvDisplayPower.Delegate {

	@Volatile
	private var screenOn = true

	override suspend fun screenOff(force: Boolean) {
		sicp.execute(PowerOff).throwIfFailure("power off")
		screenOn = false
	}

	override suspend fun screenOn() {
		sicp.execute(PowerOn).throwIfFailure("power on")
		screenOn = true
	}

	override suspend fun isScreenOn(): Boolean = screenOn
}
