package io.torronix.vendor.philips.sicp.command

import io.torronix.vendor.philips.sicp.Command
import io.torronix.vendor.philips.sicp.util.Validation
import io.torronix.vendor.philips.sicp.util._Time

import okio.ByteString

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime

/**
 * Set the daily schedule for the TV.
 *
 * @param timer Timer number 1..7
 * @param onTime Time for the power on schedule is enabled. At least one of [onTime] and [offTime] must be set.
 * @param offTime Time for the power off schedule is enabled. At least one of [onTime] and [offTime] must be set.
 * @param days Days of the week, when the schedule is enabled.
 * @param inputSource Input source ID 0..28
 */
class SetSchedule(
	private val timer: Int,
	days: Set<DayOfWeek>,
	onTime: LocalTime?,
	offTime: LocalTime?,
	inputSource: Int,
) : Command() {
	private val dayByte: Byte = _Time.toByteBp(days)
	/**
	 * An absent time is encoded as hour 24 and minute 60, values a real time never has. A null
	 * onTime sends 24 and 60, and hasTimeOn reads it as unset.
	 */
	private val onHour: Byte = onTime?.hour?.toByte() ?: 24
	private val onMinute: Byte = onTime?.minute?.toByte() ?: 60
	private val offHour: Byte = offTime?.hour?.toByte() ?: 24
	private val offMinute: Byte = offTime?.minute?.toByte() ?: 60
	private val inputSource: Int = inputSource

	/**
	 * This block runs after the property initializers above it, so those fields must stay declared
	 * before it.
	 */
	init {
		Validation.requireRange("timer", timer, 1, 7)
		// A day byte of 0 or 1 is rejected as an empty day set.
		require(dayByte != 0.toByte() && dayByte != 1.toByte()) { "days must not be empty" }
		require(hasTimeOn || hasTimeOff) { "timeOn and/or timeOff must be set" }
		Validation.requireRange("inputSource", inputSource, 0, 28)
	}
	
	private val hasTimeOn: Boolean
		get() = onHour < 24 && onMinute < 60

	private val hasTimeOff: Boolean
		get() = offHour < 24 && offMinute < 60

	/**
	 * Timer goes in the high nibble with the low bit set, e.g. timer 3 gives 0x31.
	 */
	override fun toByteString(): ByteString =
		ByteString.of(0x5A, (timer shl 4 or 1).toByte(), onHour, onMinute, offHour, offMinute, inputSource.toByte(), dayByte, 0x00)

	/**
	 * An unset time prints as "24:60".
	 */
	override fun toString() = "SetSchedule(" +
		"timer=$timer, " +
		"days=${_Time.formatDayOfWeekSet(dayByte)}, " +
		"timeOn=${String.format("%02d:%02d", onHour, onMinute)}, " +
		"timeOff=${String.format("%02d:%02d", offHour, offMinute)}, " +
		"inputSource=0x${String.format("%02X", inputSource)}" +
		")"
}
