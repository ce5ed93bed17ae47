package sos.extra.clock

import java.util.TimeZone

/**
 * The device's wall clock and time zone, read on each access, so settings changes show at once.
 */
object SystemClock : Clock {
    override val time: Long
        get() = System.currentTimeMillis()

    override val zone: String
        get() = TimeZone.getDefault().id
}
