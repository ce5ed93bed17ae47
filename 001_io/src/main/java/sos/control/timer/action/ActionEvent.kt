package sos.control.timer.action

import sos.control.timer.TimerEvent

/**
 * Time to perform [action]; equal for equal actions, so each action has one pending time.
 */
data class ActionEvent(val action: Action) : TimerEvent
