/*
 * Serializable screen orientation values for telemetry; AUTO marks an unlocked orientation.
 */
package sos.telemetry.screen

import kotlinx.serialization.Serializable

@Serializable
internal enum class Orientation {
    PORTRAIT,
    LANDSCAPE,
    PORTRAIT_FLIPPED,
    LANDSCAPE_FLIPPED,
    AUTO
}
