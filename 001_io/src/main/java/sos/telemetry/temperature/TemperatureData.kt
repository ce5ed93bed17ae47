/*
 * Serializable wrapper for one temperature reading, printed as (temperature=value).
 */
package sos.telemetry.temperature

import kotlinx.serialization.Serializable

@Serializable
class TemperatureData(
    private val temperature: Float
) {

    override fun toString(): String {
        return "(temperature=$temperature)"
    }
}
