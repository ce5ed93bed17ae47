/*
 * Shares access to display 0 for the Dn72 reader and writer. It reads the current interface and
 * mode, lists the supported modes for that interface, and sets a new mode. Both subclasses run
 * these calls on dispatcher.
 */
package sos.control.screen.resolution.giada

import android.os.DisplayOutputManager

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import timber.log.Timber

open class Dn72ScreenResolutionCommon protected constructor(
    private val displayOutputs: DisplayOutputManager
) {

    internal val dispatcher: CoroutineDispatcher = Dispatchers.IO

    protected fun getSupportedDisplayModes() =
        displayOutputs.getModeList(DISPLAY_ID, `interface`)?.toList().orEmpty()

    /**
     * This is read again on every access, so mode queries always use the interface that is current
     * at the time of the call.
     */
    internal val `interface`: Int get() = displayOutputs.getCurrentInterface(DISPLAY_ID)
    internal val displayMode: String? get() = displayOutputs.getCurrentMode(DISPLAY_ID, `interface`)

    internal fun setDisplayMode(mode: String) {
        val actual = displayMode
        // Skips setMode when the requested mode is already active.
        if (actual == mode) {
            Timber.d("Display mode didn't change: $mode")
            return
        }

        displayOutputs.setMode(DISPLAY_ID, `interface`, mode)
        Timber.d("Display mode changed: $actual --> $mode")
    }

    companion object {
        internal const val DISPLAY_ID = 0
    }
}
