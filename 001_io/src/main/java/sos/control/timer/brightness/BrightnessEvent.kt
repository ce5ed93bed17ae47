package sos.control.timer.brightness

import sos.control.timer.TimerEvent

/**
 * Time to apply the brightness of the period that starts now.
 */
object BrightnessEvent : TimerEvent {
    override fun toString(): String = "BrightnessEvent"
}
