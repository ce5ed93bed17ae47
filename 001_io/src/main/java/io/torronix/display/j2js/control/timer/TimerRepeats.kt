package io.torronix.display.j2js.control.timer

import org.threeten.bp.DayOfWeek

/**
 * The days a legacy timer repeats on; stored by name.
 */
enum class TimerRepeats(val days: Set<DayOfWeek>) {
    NEVER(emptySet()),
    EVERYDAY(DayOfWeek.values().toSet()),
}
