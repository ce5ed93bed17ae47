/*
 * Serializable rule for the DEBUG policy that names the wanted native and applet debug states,
 * with both off by default.
 */
package sos.policy.debug

import kotlinx.serialization.Serializable

@Serializable
internal data class DebugRule(
    val nativeEnabled: Boolean = false,
    val appletEnabled: Boolean = false,
) {
    fun isSatisfied(nativeEnabled: Boolean, appletEnabled: Boolean): Boolean {
        return this.nativeEnabled == nativeEnabled
                && this.appletEnabled == appletEnabled
    }
}
