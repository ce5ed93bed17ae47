/*
 * Applies a Resolution on the dispatcher: it formats the resolution as a mode prefix, matches it
 * against the modes the current interface lists, and sets that mode.
 */
package sos.control.screen.resolution.giada

import android.os.RkDisplayOutputManager
import javax.inject.Inject
import kotlinx.coroutines.withContext
import sos.control.screen.resolution.Resolution
import sos.control.screen.resolution.ScreenResolutionWriter

internal class Dn75ScreenResolutionWriter private constructor(
    manager: RkDisplayOutputManager
) : Dn75ScreenResolutionCommon(manager), ScreenResolutionWriter {

    /**
     * Unlike the reader, this provider reads the live mode list, because resolution-to-mode lookup
     * depends on it.
     */
    private val resolutions = Dn75Resolutions { supportedDisplayModes }

    override suspend fun setResolution(resolution: Resolution) = withContext(dispatcher) {
        val mode = resolutions.resolutionToMode(resolution)
        displayMode = mode
    }

    class Factory @Inject constructor() {
        /**
         * Created once on the first create() call and shared by every writer from this factory.
         */
        private val displayOutputs by lazy(LazyThreadSafetyMode.NONE) { RkDisplayOutputManager() }

        fun create(): Dn75ScreenResolutionWriter = Dn75ScreenResolutionWriter(displayOutputs)
    }
}
