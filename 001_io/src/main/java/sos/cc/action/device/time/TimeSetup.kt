package sos.cc.action.device.time

/**
 * Represents a set of time parameters provided by the controller.
 */
sealed class TimeSetup(val zoneId: String, private val marker: Nothing? = null) {

    /** No more data is available from the controller. */
    class ZoneOnly(zoneId: String) : TimeSetup(zoneId)

    /** A specific time is recommended by controller. */
    class Manual(val timestamp: Long, zoneId: String) : TimeSetup(zoneId)

    /** Time synchronization is recommended by controller. */
    class Automatic(val ntpServer: String, zoneId: String) : TimeSetup(zoneId)
}
