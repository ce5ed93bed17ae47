package sos.control.timer.power.proprietary

/**
 * Told each power the proprietary timer applies, true for on.
 */
abstract class ProprietaryPowerTimerExtension {

    abstract fun onHandleTimerEvent(power: Boolean)
}
