package sos.control.time

/** Sets the device's wall-clock time and time zone. */
interface TimeManager {
    suspend fun canSetTime(): Boolean

    suspend fun canSetZone(): Boolean

    /** Sets the time in epoch milliseconds. */
    suspend fun setTime(time: Long)

    /** Sets the time zone by its ID, e.g. "Europe/Prague". */
    suspend fun setZone(zone: String)
}
