package io.torronix.display.j2js.control.timer

import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalTime

/**
 * A legacy power timer slot as the page sends and reads it: [timerType] "TIMER1" to "TIMER7", the
 * display goes on at [timeOn] with [volume] (percent) and off at [timeOff] on [weekdays] ("mon",
 * "tue", …); without either time the slot is cleared.
 */
@JsonClass(generateAdapter = true)
class TimerSettingsJs(
    val timerType: String,
    val timeOn: LocalTime?,
    val timeOff: LocalTime?,
    val weekdays: List<String>,
    val volume: Int,
)
