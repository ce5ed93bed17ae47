/*
 * Translates policy rules into ActionTimer rules. isSatisfied compares the translated, uid-keyed
 * map against the timer's current map by plain equality.
 */
@file:JvmName("PolicyActionTimerRules")

package sos.policy.timer.action

import sos.control.timer.action.Action
import sos.control.timer.action.ActionTimerRule

fun List<PolicyActionTimerRule>.isSatisfied(currentRules: Map<String, ActionTimerRule>): Boolean {
    // For duplicate uids, associate keeps the last entry. Any extra or missing uid on either side
    // gives false, and an empty list matches only an empty map.
    return this.associate { Pair(it.uid, ActionTimerRule(it.powerType.toAction(), it.time, it.weekdays)) } == currentRules
}

fun PowerType.toAction(): Action {
    return when(this) {
        PowerType.APP_RESTART -> TODO()
        PowerType.SYSTEM_REBOOT -> Action.Reboot
        PowerType.APPLET_RELOAD -> TODO()
        PowerType.APPLET_REFRESH -> TODO()
        PowerType.DISPLAY_POWER_ON -> Action.DisplayOn
        PowerType.DISPLAY_POWER_OFF -> Action.DisplayOff
        PowerType.BACKUP_RESTART -> TODO()
        PowerType.APPLET_ENABLE -> TODO()
        PowerType.APPLET_DISABLE -> TODO()
    }
}
