/*
 * Wraps another reader and truncates the framerates of all resolutions it returns (listed, current
 * or streamed) to a fixed precision.
 */
package sos.control.screen.resolution

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class RoundingScreenResolutionReader(
    private val impl: ScreenResolutionReader,
    private val precision: Int): ScreenResolutionReader {

    override suspend fun getSupportedResolutions(): Set<Resolution> {
        // Truncation may merge entries: 59.94 and 59.99 both become 59.9 at precision 1, and toSet
        // keeps only one.
        return impl.getSupportedResolutions()
            .map { it.withRoundedFramerate(precision) }
            .toSet()
    }

    override suspend fun getResolution(): Resolution {
        return impl.getResolution().withRoundedFramerate(precision)
    }

    override fun resolutionFlow(): Flow<Resolution> {
        return impl.resolutionFlow().map { it.withRoundedFramerate(precision) }
    }
}
