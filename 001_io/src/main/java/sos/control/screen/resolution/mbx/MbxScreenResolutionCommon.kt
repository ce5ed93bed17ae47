/*
 * Sets the display output mode and the auto-mode flag. setDisplayMode reads
 * /sys/class/display/mode and returns if it already matches; otherwise it disables auto mode, then
 * applies the mode through MboxOutputModeManager. setAutoModeEnabled writes 1 or 0 to global
 * settings only when the value changes, and calls setHdmiPlugged when enabling.
 */
package sos.control.screen.resolution.mbx

import android.app.MboxOutputModeManager
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.settings.Settings
import sos.extra.settings.getInt
import sos.extra.settings.put
import timber.log.Timber

public open class MbxScreenResolutionCommon protected constructor(
    private val globalSettings: Settings,
    private val outputModes: MboxOutputModeManager,
) {
    /**
     * Blocking file reads and output-mode calls run on this dispatcher, which is IO by default.
     */
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    internal suspend fun getDisplayMode(): String = withContext(dispatcher) {
        File("/sys/class/display/mode").readText().trim()
    }

    internal suspend fun setDisplayMode(mode: String) {
        val curMode = getDisplayMode()
        if (mode == curMode) {
            Timber.d { "Display mode didn't change: $mode" }
            return
        }

        // Every actual mode change leaves display_outputmode_auto at 0 before the new mode is
        // applied.
        setAutoModeEnabled(false)

        return withContext(dispatcher) {
            outputModes.setOutputMode(mode)
            Timber.d { "Display mode changed: $curMode --> $mode" }
        }
    }

    internal suspend fun setAutoModeEnabled(enabled: Boolean) {
        val newEnabled = if (enabled) 1 else 0
        // An absent setting reads as 1, so auto mode counts as on until it is written.
        val oldEnabled = globalSettings.getInt("display_outputmode_auto", 1)
        if (newEnabled == oldEnabled) {
            Timber.d { "Auto mode didn't change: $newEnabled" }
            return
        }

        globalSettings.put("display_outputmode_auto", newEnabled)
        if (enabled) {
            outputModes.setHdmiPlugged()
        }

        Timber.d { "Auto mode changed: $oldEnabled --> $newEnabled" }
    }

    private companion object
}
