/*
 * Serializable payload that carries a single orientation value inside a telemetry measurement.
 */
package sos.telemetry.screen

import kotlinx.serialization.Serializable

@Serializable
internal class OrientationData(
    private val orientation: Orientation
) {
    override fun toString(): String =
        "(orientation=$orientation)"
}
