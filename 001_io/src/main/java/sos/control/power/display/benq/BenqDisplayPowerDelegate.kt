package sos.control.power.display.benq

import io.torronix.vendor.benq.sicp.BenqSicp
import io.torronix.vendor.benq.sicp.command.GetPower
import io.torronix.vendor.benq.sicp.command.SetPower
import io.torronix.vendor.tpv.scalar.ScalarManager

import sos.control.power.display.android.AndroidTvDisplayPower

/**
 * Switches a BenQ display through its SICP power command (0 off, 1 on), once the scalar is
 * connected.
 */
class BenqDisplayPowerDelegate(
	private val sicp: BenqSicp,
	private val scalar: ScalarManager,
) : AndroidTvDisplayPower.Delegate {

	override suspend fun screenOff(force: Boolean) {
		scalar.waitForConnection(5000)
		sicp.execute(SetPower(0))!!.throwIfFailure("set power off")
	}

	override suspend fun screenOn() {
		scalar.waitForConnection(5000)
		sicp.execute(SetPower(1))!!.throwIfFailure("set power on")
	}

	override suspend fun isScreenOn(): Boolean {
		scalar.waitForConnection(5000)
		val reply = sicp.execute(GetPower)!!.throwIfFailure("get power")
		return GetPower.reportFactory.from(reply).power == 1
	}
}
