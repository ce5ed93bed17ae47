package sos.control.timer.power.philips

import io.torronix.vendor.philips.sicp.Command

import okio.ByteString

/**
 * Represents UnsetSchedule command for PHILIPS.
 *
 * Clears a timer schedule from program [timer].
 *
 * @param timer represents program [timer], max 7 programs in a week
 * @property FUNCTION_ID represents function id of command
 */
class UnsetSchedule(private val timer: Int) : Command() {

	companion object {
		private const val FUNCTION_ID = 0x5A
	}

	init {
		// Seven shifted left by four is 0x70, which still fits in one byte.
		require(timer in 1..7) { "timer must be in [1, 7]" }
	}

	/**
	 * The timer number goes in the high nibble, so timer 3 is sent as 0x30.
	 */
	override fun toByteString(): ByteString = ByteString.of(
		FUNCTION_ID.toByte(),
		(timer shl 4).toByte(),
		24, 60, 24, 60, 24, 0, 0
	)

	override fun toString() = "UnsetSchedule(timer=$timer)"
}
