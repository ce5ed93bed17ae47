/*
 * Reads the Dn72 display resolution by parsing the current mode string, and reads the supported
 * resolutions from the mode list. Both queries run on the IO dispatcher. resolutionFlow reads the
 * resolution again each time the display callbacks report a change, and it drops repeated values.
 * The Factory builds new display callbacks for each reader.
 */
package sos.control.screen.resolution.giada

import android.hardware.display.DisplayManager
import android.os.DisplayOutputManager

import javax.inject.Provider

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import sos.control.screen.orientation.android.DisplayCallbacks
import sos.control.screen.resolution.Resolution
import sos.control.screen.resolution.ScreenResolutionReader

import timber.log.Timber

class Dn72ScreenResolutionReader private constructor(
    manager: DisplayOutputManager,
    private val displayCallbacks: DisplayCallbacks
) : Dn72ScreenResolutionCommon(manager), ScreenResolutionReader {
    // Only used to parse modes, so the supported mode list is never queried.
    private val resolutions = Dn72Resolutions { throw UnsupportedOperationException() }

    override suspend fun getSupportedResolutions() = withContext(dispatcher) {
        val modes = getSupportedDisplayModes()
        Timber.d("Supported modes: $modes")

        // Modes that don't match the pattern are dropped. Modes that differ only after the
        // framerate merge into one set entry.
        modes.mapNotNull { resolutions.modeToResolutionOrNull(it) }.toSet()
    }

    override suspend fun getResolution(): Resolution = withContext(dispatcher) {
        // Throws IllegalStateException when no current mode is reported.
        displayMode?.let { resolutions.modeToResolution(it) }
            ?: error("Failed to read display resolution.")
    }

    override fun resolutionFlow(): Flow<Resolution> =
        displayCallbacks.changeFlow().map { getResolution() }.distinctUntilChanged()

    class Factory(private val displays: Provider<DisplayManager>) {
        // Made on first use and shared by every reader from this factory, with no synchronization.
        private val displayOutputs by lazy(LazyThreadSafetyMode.NONE) { DisplayOutputManager() }

        fun create(): Dn72ScreenResolutionReader {
            val manager = displays.get()
            val callbacks = DisplayCallbacks(manager)

            return Dn72ScreenResolutionReader(displayOutputs, callbacks)
        }
    }
}
