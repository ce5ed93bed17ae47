@file:JvmName("WeeklyTimes")

package sos.control.timer

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

/**
 * The first [time] on one of [days] strictly after [after], in its zone; a wall time that a DST
 * gap skips moves forward by the gap. Null when [days] is empty.
 */
fun nextWeeklyTime(time: LocalTime, days: Set<DayOfWeek>, after: ZonedDateTime): ZonedDateTime? {
    val date = after.toLocalDate()
    // Eight days reach the same weekday of the next week when today's time has passed.
    for (plus in 0L..7L) {
        val day = date.plusDays(plus)
        if (day.dayOfWeek !in days) continue
        val candidate = ZonedDateTime.of(day, time, after.zone)
        if (candidate.isAfter(after)) return candidate
    }
    return null
}

/**
 * The last [time] on one of [days] at or before [atOrBefore]; null when [days] is empty.
 */
fun previousWeeklyTime(time: LocalTime, days: Set<DayOfWeek>, atOrBefore: ZonedDateTime): ZonedDateTime? {
    val date = atOrBefore.toLocalDate()
    for (minus in 0L..7L) {
        val day = date.minusDays(minus)
        if (day.dayOfWeek !in days) continue
        val candidate = ZonedDateTime.of(day, time, atOrBefore.zone)
        if (!candidate.isAfter(atOrBefore)) return candidate
    }
    return null
}
