/*
 * Serializable time rule in which a null field imposes nothing and a set field must exactly equal
 * the device's current value.
 */
package sos.policy.time

import kotlinx.serialization.Serializable

@Serializable
public data class DateTimeRule(
    public val timezone: String? = null,
    public val ntpServer: String? = null
) {
    public fun isSatisfied(currentTimeZone: String, currentNtpServer: String?): Boolean {
        if (timezone != null && timezone != currentTimeZone) return false
        if (ntpServer != null && ntpServer != currentNtpServer) return false
        return true
    }
}
