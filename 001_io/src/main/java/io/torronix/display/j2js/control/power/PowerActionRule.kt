/*
 * Holds an integer power type, a set of DayOfWeek values and a LocalTime, all required, read from
 * and written to JSON by PowerActionRuleJsonAdapter.
 */
package io.torronix.display.j2js.control.power

import com.squareup.moshi.JsonClass
import io.torronix.display.json.moshi.Weekday
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime

@JsonClass(generateAdapter = true)
class PowerActionRule(
        val powerType: Int,
        @Weekday
        val weekdays: Set<DayOfWeek>,
        val time: LocalTime
)
