package sos.control.timer

/**
 * A timer whose pending events must be computed again when the clock or the zone changes.
 */
interface TimeSensitive {

    suspend fun onTimeChanged()
}
