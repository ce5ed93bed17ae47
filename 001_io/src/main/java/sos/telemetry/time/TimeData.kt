/*
 * A serializable pair of the timezone id and NTP server, either of which may be null, with
 * equality and hashing over both fields so that identical pairs count as the same value.
 */
package sos.telemetry.time

import kotlinx.serialization.Serializable

@Serializable
class TimeData (
        private val timezone: String?,
        private val ntpServer: String?
) {

    override fun toString() = "(timezone=$timezone, ntpServer=$ntpServer)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TimeData) return false

        if (timezone != other.timezone) return false
        if (ntpServer != other.ntpServer) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so a pair with both fields null hashes to 0.
        var result = timezone?.hashCode() ?: 0
        result = 31 * result + (ntpServer?.hashCode() ?: 0)
        return result
    }
}
