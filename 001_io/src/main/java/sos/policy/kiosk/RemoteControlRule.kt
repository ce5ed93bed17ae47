/*
 * A rule is satisfied only when the wanted state equals its enabled flag.
 */
package sos.policy.kiosk

import kotlinx.serialization.Serializable

@Serializable
data class RemoteControlRule(val enabled: Boolean) {
	fun isSatisfied(wanted: Boolean) = wanted == enabled
}
