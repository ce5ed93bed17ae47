package sos.policy.timer.power.proprietary

import sos.control.timer.power.proprietary.ProprietaryPowerTimerRule

/**
 * Checks that the specified power timer [PolicyProprietaryPowerTimerRule rules] are satisfied by the [currentRules].
 *
 * @param currentRules The currently defined [ProprietaryPowerTimerRule instances] identified by their number.
 *
 * @return `true` if the current rules match the policy rules exactly.
 */
public fun List<PolicyProprietaryPowerTimerRule>.isSatisfied(
    currentRules: Map<Int, ProprietaryPowerTimerRule>,
): Boolean {
    // If several policy rules share a number, the last one wins and earlier duplicates are never
    // compared.
    val policyRules = associate {
        it.number to ProprietaryPowerTimerRule(timeOn = it.timeOn, timeOff = it.timeOff, weekdays = it.weekdays)
    }

    // Extra rule numbers in currentRules fail the match; an empty policy list matches only an
    // empty map.
    return policyRules == currentRules
}
