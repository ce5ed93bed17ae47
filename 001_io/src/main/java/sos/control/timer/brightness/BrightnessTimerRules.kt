package sos.control.timer.brightness

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import sos.control.brightness.Brightness
import sos.control.brightness.create
import sos.control.timer.nextWeeklyTime

object BrightnessTimerRules {

    private val everyDay = DayOfWeek.values().toSet()

    /**
     * The brightness of the period [time] falls in: that of the last rule starting at or before
     * it, or before the first rule of the day, that of the day's last rule. Of rules starting at
     * the same time the later in the list wins.
     */
    fun computeBrightness(rules: List<BrightnessTimerRule>, time: ZonedDateTime): Brightness {
        val sorted = rules.sortedBy { it.time }
        val localTime = time.toLocalTime()
        return (sorted.lastOrNull { !it.time.isAfter(localTime) } ?: sorted.last()).brightness
    }

    /**
     * The next start of a period after [time]; null without rules.
     */
    fun computeNextTime(rules: List<BrightnessTimerRule>, time: ZonedDateTime): ZonedDateTime? =
        rules.mapNotNull { nextWeeklyTime(it.time, everyDay, time) }.minByOrNull { it.toInstant() }

    /**
     * Rules of a two-period schedule; brightness in percent. Equal levels or equal times need only
     * the first rule.
     */
    fun build(
        timeFrom1: LocalTime,
        brightness1: Int,
        timeFrom2: LocalTime,
        brightness2: Int,
    ): List<BrightnessTimerRule> {
        require(brightness1 in 0..100) { "brightness1 must be in [0, 100]: $brightness1" }
        require(brightness2 in 0..100) { "brightness2 must be in [0, 100]: $brightness2" }
        val rule1 = BrightnessTimerRule(timeFrom1, create(brightness1, 100))
        return if (brightness1 == brightness2 || timeFrom1 == timeFrom2) {
            listOf(rule1)
        } else {
            listOf(rule1, BrightnessTimerRule(timeFrom2, create(brightness2, 100)))
        }
    }
}
