/*
 * Applies a requested resolution on the MBX box by translating it to an output mode string and
 * passing that to the shared display-mode setter. The Factory fetches settings and the output mode
 * service on each create() call.
 */
package sos.control.screen.resolution.mbx

import android.annotation.SuppressLint
import android.app.MboxOutputModeManager
import android.content.Context
import javax.inject.Provider
import sos.control.screen.resolution.Resolution
import sos.control.screen.resolution.ScreenResolutionWriter
import sos.extra.settings.Settings

internal class MbxScreenResolutionWriter private constructor(
    settings: Settings,
    manager: MboxOutputModeManager
) : MbxScreenResolutionCommon(
    settings,
    manager
), ScreenResolutionWriter {

    /**
     * Resolutions without a rate write their size's default mode, so FULL_HD gives "1080p". Any
     * other rate, such as 1920x1080 at 30, throws before a mode is set.
     */
    override suspend fun setResolution(resolution: Resolution) =
        setDisplayMode(Resolutions.resolutionToMode(resolution))

    @SuppressLint("WrongConstant")
    class Factory(
        private val context: Context,
        private val globalSettings: Provider<Settings>
    ) {

        fun create(): MbxScreenResolutionWriter {
            val settings = globalSettings.get()
            val manager = context.getSystemService("mbox_outputmode_service") as MboxOutputModeManager
            return MbxScreenResolutionWriter(settings, manager)
        }
    }
}
