/*
 * Drives a Vestel TV's screen through text commands sent via MiddlewareManager as an
 * AndroidTvDisplayPower delegate. Both switching calls wait on the connection before sending.
 */
package sos.control.power.display.vestel

import io.torronix.vendor.vestel.middleware.MiddlewareManager

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

import sos.control.power.display.android.AndroidTvDisplayPower

class VestelDisplayPowerDelegate(
	private val vestel: MiddlewareManager,
) : AndroidTvDisplayPower.Delegate {

	override suspend fun isScreenOn(): Boolean {
		// A standby reply containing "On", in any letter case, means standby is active, so the
		// screen counts as off.
		return !vestel.sendCommand("GETSTANDBY").contains("On", true)
	}

	override suspend fun screenOn() {
		vestel.waitForConnection(5000)
		vestel.sendCommand("TON 0")
			.also { check(it == "TV will be turned on!") { "Unexpected response: $it" } }
		// give the TV some time to turn on
		delay(1000)
	}

	override suspend fun screenOff(completely: Boolean) {
		vestel.waitForConnection(5000)
		// Up to five tries, 100 ms apart; cancellation is rethrown at once, and the fifth try's
		// error propagates.
		repeat(5) {
			try {
				vestel.sendCommand("TOF")
				return
			} catch (e: CancellationException) {
				throw e
			} catch (e: Throwable) {
				if (it >= 4) throw e
				// wait before the next attempt
				delay(100)
			}
		}
	}

}
