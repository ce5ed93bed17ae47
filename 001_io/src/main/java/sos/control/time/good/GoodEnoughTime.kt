package sos.control.time.good

/** The latest time known to have passed: the device clock is not good enough when behind it. */
interface GoodEnoughTime {
    suspend fun get(): Long

    /** Raises the known time to [time] when it is later. */
    suspend fun setAtLeast(time: Long)
}
