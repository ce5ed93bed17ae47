/*
 * A serializable pair of native and applet debug flags, both false unless given.
 */
package sos.telemetry.debug

import kotlinx.serialization.Serializable

@Serializable
class DebugData(
    private val nativeEnabled: Boolean = false,
    private val appletEnabled: Boolean = false
) {
    override fun toString(): String =
        "DebugData(nativeEnabled=$nativeEnabled, appletEnabled=$appletEnabled)"
}
