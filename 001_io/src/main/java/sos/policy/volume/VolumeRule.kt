/*
 * A serializable volume target, compared with and converted to a Volume on a scale of 100.
 */
package sos.policy.volume

import kotlinx.serialization.Serializable
import sos.control.volume.Volume
import sos.control.volume.create

@Serializable
data class VolumeRule(private val volume: Int) {

    fun isSatisfied(volume: Volume): Boolean = this.volume == volume.toInt(100)

    fun toVolume(): Volume = create(volume, 100)

}
