package io.torronix.vendor.philips.sicp.util

import org.threeten.bp.DayOfWeek

/**
 * The weekday byte of the SICP schedule: bit 0 repeats the schedule every week and is always set,
 * bits 1 to 7 are Monday to Sunday. An empty set gives 0x01, which SetSchedule rejects.
 */
object _Time {

	fun toByteBp(days: Set<DayOfWeek>): Byte =
		days.fold(1) { mask, day -> mask or (1 shl day.value) }.toByte()

	/**
	 * Letters run Monday first, so the byte for {MONDAY, FRIDAY}, 0x23, gives "M___F__".
	 */
	fun formatDayOfWeekSet(flags: Byte): String =
		DayOfWeek.values().joinToString("") { day ->
			if (flags.toInt() and (1 shl day.value) != 0) "MTWTFSS"[day.ordinal].toString() else "_"
		}
}
