/*
 * Holds one integer volume level as serializable telemetry data.
 */
package sos.telemetry.volume

import kotlinx.serialization.Serializable

@Serializable
class VolumeData(private val volume: Int) {
    override fun toString() = "(volume=$volume)"
}
