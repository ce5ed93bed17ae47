package io.torronix.display.json.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.DayOfWeek

internal object WeekdayAdapter {

	@ToJson
	fun toJson(@Weekday dayOfWeek: DayOfWeek): Int {
		// ISO Monday (1) through Saturday (6) stay, ISO Sunday (7) becomes 0
		return dayOfWeek.value % 7
	}

	@FromJson
	@Weekday
	fun fromJson(weekday: Int): DayOfWeek {
		return when (weekday) {
			// Sunday is 0, Monday (1) through Saturday (6) match ISO
			0 -> DayOfWeek.SUNDAY
			else -> DayOfWeek.of(weekday)
		}
	}

	//region iterables
	@ToJson
	fun toJson(@Weekday daysOfWeek: Set<@JvmSuppressWildcards DayOfWeek>): List<Int> {
		return daysOfWeek.map { toJson(it) }
	}

	@FromJson
	@Weekday
	fun fromJson(weekdays: List<Int>): Set<DayOfWeek> {
		return weekdays.map { fromJson(it) }.toSet()
	}
	//endregion
}
