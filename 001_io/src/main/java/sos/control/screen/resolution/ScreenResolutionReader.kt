/*
 * Reads the supported resolutions, the current resolution, and a stream of resolution values.
 */
package sos.control.screen.resolution

import kotlinx.coroutines.flow.Flow

interface ScreenResolutionReader {

    suspend fun getSupportedResolutions(): Set<Resolution>

    suspend fun getResolution(): Resolution

    fun resolutionFlow(): Flow<Resolution>
}
