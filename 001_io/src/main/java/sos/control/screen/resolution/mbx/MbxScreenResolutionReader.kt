/*
 * Reports the MBX box's output resolutions: supported ones come from the cached, property-filtered
 * mode list translated through Resolutions, and the current one from the active display mode.
 * Change updates come from the Android reader. The Factory builds a new reader on each create()
 * call from its providers and the output mode system service.
 */
package sos.control.screen.resolution.mbx

import android.annotation.SuppressLint
import android.app.MboxOutputModeManager
import android.content.Context
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import sos.control.screen.resolution.Resolution
import sos.control.screen.resolution.ScreenResolutionReader
import sos.control.screen.resolution.android.AndroidScreenResolutionReader
import sos.extra.settings.Settings
import sos.extra.sysprops.SystemProperties
import timber.log.Timber

internal class MbxScreenResolutionReader private constructor(
    private val android: ScreenResolutionReader,
    private val sysProps: SystemProperties,
    settings: Settings,
    manager: MboxOutputModeManager
) : MbxScreenResolutionCommon(
    settings,
    manager
), ScreenResolutionReader {

    override suspend fun getSupportedResolutions(): Set<Resolution> {
        // Several modes share one prefix and collapse to one resolution. Interlaced and SD modes
        // map to null and are dropped. For example, ["1080p", "1080p50hz", "720p", "480p"] gives
        // FULL_HD_60P, FULL_HD_50P and HD_60P.
        val supportedResolutions = supportedDisplayModes()
            .mapNotNull { mode -> Resolutions.modeToResolutionOrNull(mode) }
        return supportedResolutions.toSet()
    }

    private suspend fun supportedDisplayModes(): List<String> {
        // The list is computed on the first call and reused, so later changes to the filter
        // property are not seen.
        return OutputModes.getSupportedModes(sysProps).also { Timber.d { "Supported modes: $it" } }
    }

    /**
     * Throws IllegalArgumentException when the active mode has no entry in Resolutions, such as
     * "1080i" or "480p".
     */
    override suspend fun getResolution(): Resolution {
        val mode = getDisplayMode()
        return Resolutions.modeToResolution(mode)
    }

    override fun resolutionFlow(): Flow<Resolution> {
        // Updates come from the Android reader, not from the output mode manager.
        return android.resolutionFlow()
    }

    @SuppressLint("WrongConstant")
    class Factory(
        private val context: Context,
        private val android: Provider<AndroidScreenResolutionReader>,
        private val sysProps: Provider<SystemProperties>,
        private val globalSettings: Provider<Settings>
    ) {

        fun create(): MbxScreenResolutionReader {
            val reader = android.get()
            val properties = sysProps.get()
            val settings = globalSettings.get()
            // The service is looked up by name, and the cast throws if the lookup returns null.
            val manager = context.getSystemService("mbox_outputmode_service") as MboxOutputModeManager
            return MbxScreenResolutionReader(reader, properties, settings, manager)
        }
    }
}
