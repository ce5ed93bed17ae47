/*
 * Applies a Resolution to the Dn72 display on the IO dispatcher. It translates the Resolution into
 * one of the currently supported mode strings and sets that mode. The Factory reuses one lazily
 * made DisplayOutputManager.
 */
package sos.control.screen.resolution.giada

import android.os.DisplayOutputManager

import kotlinx.coroutines.withContext

import sos.control.screen.resolution.Resolution
import sos.control.screen.resolution.ScreenResolutionWriter

class Dn72ScreenResolutionWriter private constructor(
    manager: DisplayOutputManager
) : Dn72ScreenResolutionCommon(manager), ScreenResolutionWriter {
    /**
     * The supported modes are fetched again on each conversion.
     */
    private val resolutions = Dn72Resolutions { getSupportedDisplayModes() }

    override suspend fun setResolution(resolution: Resolution) = withContext(dispatcher) {
        val mode = resolutions.resolutionToMode(resolution)
        setDisplayMode(mode)
    }

    class Factory {
        private val displayOutputs by lazy(LazyThreadSafetyMode.NONE) { DisplayOutputManager() }

        fun create(): Dn72ScreenResolutionWriter = Dn72ScreenResolutionWriter(displayOutputs)
    }
}
