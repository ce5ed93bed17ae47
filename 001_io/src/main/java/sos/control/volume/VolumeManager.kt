/*
 * Declares reading the volume, checking and performing a change, and observing levels as a flow.
 */
package sos.control.volume

import kotlinx.coroutines.flow.Flow
import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod

@GenerateSwitching(primaryDelegateName = "getter")
interface VolumeManager {

    suspend fun getVolume(): Volume?

    @CheckingMethod
    suspend fun canSetVolume(): Boolean

    @PerformingMethod
    suspend fun setVolume(volume: Volume)

    fun volumeFlow(): Flow<Volume>

}
