package sos.control.timer.power

import sos.control.timer.TimerEvent

/**
 * A switch of power timer slot [number].
 */
sealed class PowerEvent : TimerEvent {
    abstract val number: Int

    data class On(override val number: Int, val volume: Int) : PowerEvent()

    data class Off(override val number: Int) : PowerEvent()
}
