/*
 * Reads display resolutions by parsing the mode strings reported for the current interface into
 * Resolution values. Each read switches to the inherited dispatcher, and resolutionFlow re-reads
 * the current mode whenever the display callbacks signal a change. Instances come from the nested
 * Factory, which supplies a shared manager and fresh DisplayCallbacks.
 */
package sos.control.screen.resolution.giada

import android.hardware.display.DisplayManager
import android.os.RkDisplayOutputManager
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import sos.control.screen.orientation.android.DisplayCallbacks
import sos.control.screen.resolution.Resolution
import sos.control.screen.resolution.ScreenResolutionReader
import timber.log.Timber

internal class Dn75ScreenResolutionReader private constructor(
    manager: RkDisplayOutputManager,
    private val displayCallbacks: DisplayCallbacks
) : Dn75ScreenResolutionCommon(manager), ScreenResolutionReader {

    /**
     * Only mode-to-resolution parsing is used here, and it never calls the provider;
     * resolutionToModeOrNull on this instance would throw UnsupportedOperationException.
     */
    private val resolutions = Dn75Resolutions { throw UnsupportedOperationException() }

    override suspend fun getSupportedResolutions(): Set<Resolution> = withContext(dispatcher) {
        val modes = supportedDisplayModes
        Timber.d("Supported modes: $modes")
        // Modes that fail to parse are dropped, and duplicates collapse in the set.
        modes.mapNotNull { resolutions.modeToResolutionOrNull(it) }.toSet()
    }

    override suspend fun getResolution(): Resolution = withContext(dispatcher) {
        val mode = displayMode
        // A null current mode ends in IllegalStateException.
        mode?.let { resolutions.modeToResolution(it) }
            ?: throw IllegalStateException("Failed to read display resolution.")
    }

    override fun resolutionFlow(): Flow<Resolution> =
        displayCallbacks.changeFlow().map { getResolution() }.distinctUntilChanged()

    class Factory @Inject constructor(
        private val displays: Provider<DisplayManager>
    ) {
        // Built on the first create() call and shared by all readers from this factory; this lazy
        // does no locking.
        private val displayOutputs by lazy(LazyThreadSafetyMode.NONE) { RkDisplayOutputManager() }

        fun create(): Dn75ScreenResolutionReader =
            Dn75ScreenResolutionReader(displayOutputs, DisplayCallbacks(displays.get()))
    }
}
