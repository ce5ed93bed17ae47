/*
 * Reads and sets the backlight over a middleware text channel, waiting for the connection before
 * each command and taking the level from the last space-separated word of the reply; only relative
 * brightness can be set.
 */
package sos.control.brightness.vestel

import io.torronix.vendor.vestel.middleware.MiddlewareManager

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

import sos.control.brightness.AbstractBrightnessManager
import sos.control.brightness.Brightness
import sos.control.brightness.create

class VestelBrightnessManager(
	private val vestel: MiddlewareManager
) : AbstractBrightnessManager() {
	override suspend fun canSetBrightness() = true

	override suspend fun getBrightness(): Brightness {
		vestel.waitForConnection(5000)
		return create(getBrightnessImpl(), 100)
	}

	private suspend fun getBrightnessImpl(): Int {
		val result = vestel.sendCommand("GETBACKLIGHTLEVEL")
		return try {
			result.substringAfterLast(' ').toInt()
		} catch (e: Throwable) {
			// Keeps the raw reply as the message so that an unparsable answer can be diagnosed.
			throw IllegalStateException(result, e)
		}
	}

	override suspend fun setBrightness(brightness: Brightness) {
		require(brightness is Brightness.Relative) { "$brightness is not supported." }
		vestel.waitForConnection(5000)
		val backlight = brightness.toInt(100)
		// The device echoes the applied level; retry until it matches the requested one.
		repeat(5) {
			try {
				val result = vestel.sendCommand("SETBACKLIGHTLEVEL $backlight")
				val actual = result.substringAfterLast(' ').toInt()
				check(actual == backlight) { "expected=$backlight, actual=$actual" }
				return
			} catch (error: CancellationException) {
				throw error
			} catch (error: Throwable) {
				// Attempt indexes run from 0 to 4, so the fifth failure propagates, while earlier
				// ones wait 100 ms and try again.
				if (it >= 4) throw error
				delay(100)
			}
		}
	}
}
