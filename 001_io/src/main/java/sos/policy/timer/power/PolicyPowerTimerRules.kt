/*
 * Checks whether the policy rules, keyed by number, equal the timer's rule map exactly; a repeated
 * number keeps its last rule.
 */
@file:JvmName("PolicyPowerTimerRules")

package sos.policy.timer.power

import sos.control.timer.power.PowerTimerRule

fun List<PolicyPowerTimerRule>.isSatisfied(
    currentRules: Map<Int, PowerTimerRule>
): Boolean = map { it.number to PowerTimerRule(it.timeOn, it.timeOff, it.weekdays, it.volume) }.toMap() == currentRules
