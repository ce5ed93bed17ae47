/*
 * Forwards every call to the Philips delegate except `screenOn`, which reboots the device instead
 * whenever the base reports the screen off.
 */
package sos.control.power.display.philips

import sos.control.power.DeviceRebooter
import sos.control.power.display.android.AndroidTvDisplayPower

class SugarcaneDisplayPowerDelegate(
	private val base: PhilipsDisplayPowerDelegate,
	private val reboot: DeviceRebooter
) : AndroidTvDisplayPower.Delegate by base {

	override suspend fun screenOn() {
		if (!base.isScreenOn()) {
			reboot.rebootDevice()
		}
	}

}
