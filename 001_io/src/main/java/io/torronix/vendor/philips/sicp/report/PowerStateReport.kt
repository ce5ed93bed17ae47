package io.torronix.vendor.philips.sicp.report

import io.torronix.vendor.philips.sicp.Reply
import io.torronix.vendor.philips.sicp.util.Validation

/**
 * The display's power state: [power] is true when it is on (state 0x02, as SetPowerState.ON sends).
 */
class PowerStateReport(val power: Boolean) : Report() {

	override fun toString() = "PowerStateReport(power=$power)"

	companion object Factory : Report.Factory<PowerStateReport> {
		override fun from(reply: Reply): PowerStateReport {
			// The reply must start with 0x19, the code GetPowerState sends; byte 1 is the state.
			Validation.checkCommandCode(reply[0], 0x19.toByte())
			return PowerStateReport(Validation.requireRange("powerState", reply[1].toInt(), 1, 2) == 2)
		}
	}
}
