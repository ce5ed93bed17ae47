package sos.control.timer.power.proprietary

import sos.control.timer.TimerEvent

/**
 * Time to apply the power the proprietary rules give for now.
 */
object ProprietaryPowerEvent : TimerEvent {
    override fun toString(): String = "ProprietaryPowerEvent"
}
