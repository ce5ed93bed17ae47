/*
 * Shared base that wraps an RkDisplayOutputManager for display 0 and exposes the current output
 * interface, its mode list and its current mode. Each property queries the manager again on every
 * access. Subclasses run these calls on dispatcher.
 */
package sos.control.screen.resolution.giada

import android.os.RkDisplayOutputManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

open class Dn75ScreenResolutionCommon protected constructor(private val displayOutputs: RkDisplayOutputManager) {

    internal var dispatcher: CoroutineDispatcher = Dispatchers.IO
        private set

    protected val supportedDisplayModes: List<String>
        get() = displayOutputs.getModeList(0, `interface`)?.toList() ?: emptyList()

    internal var displayMode
        get() = displayOutputs.getCurrentMode(0, `interface`)
        set(value) {
            // Reads the current mode first so that setMode is skipped when it already matches.
            val oldValue = displayMode
            when (oldValue) {
                value -> Timber.d("Display mode didn't change: $value")
                else -> {
                    displayOutputs.setMode(0, `interface`, value)
                    Timber.d("Display mode changed: $oldValue --> $value")
                }
            }
        }

    internal val `interface`: Int
        get() = displayOutputs.getCurrentInterface(0)
}
