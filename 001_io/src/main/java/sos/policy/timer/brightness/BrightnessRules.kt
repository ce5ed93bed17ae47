@file:JvmName("BrightnessRules")

package sos.policy.timer.brightness

import sos.control.timer.brightness.BrightnessTimerRule

/*
 * Rule matching for BrightnessRules against the current BrightnessTimerRules.
 */

/**
 * Tells whether [this] is satisfied by [currentRules].
 */
fun List<BrightnessRule>.isSatisfied(currentRules: List<BrightnessTimerRule>): Boolean =
    map { BrightnessTimerRule(it.time, it.toBrightness()) } == currentRules
