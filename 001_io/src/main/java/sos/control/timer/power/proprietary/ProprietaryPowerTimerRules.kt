@file:JvmName("ProprietaryPowerTimerRules")

package sos.control.timer.power.proprietary

import org.threeten.bp.ZonedDateTime
import sos.control.timer.nextWeeklyTime
import sos.control.timer.previousWeeklyTime

/**
 * The power of the last switch of any rule at or before [now], true for on; of overlapping rules
 * the latest switch decides. Null when no rule has switched within the past week.
 */
internal fun computePower(rules: Map<Int, ProprietaryPowerTimerRule>, now: ZonedDateTime): Boolean? =
    rules.values.flatMap { rule ->
        listOfNotNull(
            rule.timeOn?.let { previousWeeklyTime(it, rule.weekdays, now) }?.let { it to true },
            rule.timeOff?.let { previousWeeklyTime(it, rule.weekdays, now) }?.let { it to false },
        )
    }.maxByOrNull { it.first.toInstant() }?.second

/**
 * The earliest switch of any rule after [now].
 */
internal fun computeNextTime(rules: Map<Int, ProprietaryPowerTimerRule>, now: ZonedDateTime): ZonedDateTime? =
    rules.values.flatMap { rule ->
        listOfNotNull(rule.timeOn, rule.timeOff).mapNotNull { nextWeeklyTime(it, rule.weekdays, now) }
    }.minByOrNull { it.toInstant() }
