/*
 * Holds the JSON input of the set-power method, with a Moshi adapter generated for it.
 */
package io.torronix.display.j2js.control.power

import com.squareup.moshi.JsonClass
import io.torronix.display.json.moshi.Weekday
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime

@JsonClass(generateAdapter = true)
class SetPowerActionTimerInput(
    val uid: String,
    val powerType: Int,
    @Weekday val weekdays: Set<DayOfWeek>,
    val time: LocalTime,
)
