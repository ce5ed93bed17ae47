package sos.telemetry.kiosk

import kotlinx.serialization.Serializable

/**
 * Payload from kiosk mode status.
 *
 * If remote control is allowed, [enabled] is `true`.
 */
@Serializable
class RemoteControlData(
    private val enabled: Boolean,
) {
    override fun toString() = "(enabled=$enabled)"

    /**
     * Two payloads are equal exactly when their enabled flags match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteControlData) return false

        return enabled == other.enabled
    }

    /**
     * Consistent with equals: true hashes to 1, false to 0.
     */
    override fun hashCode(): Int = if (enabled) 1 else 0

    companion object
}
