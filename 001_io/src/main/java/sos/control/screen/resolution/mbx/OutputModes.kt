package sos.control.screen.resolution.mbx

import sos.extra.sysprops.SystemProperties

/**
 * Lists the HDMI output *modes* known on the MBX and filters them by the modes
 * excluded through system properties.
 */
internal object OutputModes {

    private val ALL_HDMI_MODE_VALUE_LIST =
        listOf("1080p", "1080p50hz", "1080p24hz", "720p", "720p50hz", "4k2k24hz", "4k2k25hz", "4k2k30hz", "4k2ksmpte", "576p", "480p", "1080i", "1080i50hz", "576i", "480i")

    /**
     * This is cached once per process. The properties passed on later calls are ignored.
     */
    private lateinit var supportedHdmiModes: List<String>

    private suspend fun initSupportedHdmiModes(properties: SystemProperties) {
        // This check is not synchronized, so concurrent first calls may each build the list.
        if (!::supportedHdmiModes.isInitialized) {
            // Comma separated list of modes the platform filters out
            val excludedHmdiModes = properties.get("ro.platform.filter.modes")
                .takeIf { value -> value.isNotEmpty() }
                ?.let { value -> value.split(',') }
                ?: emptyList()
            // Entries are not trimmed, so "720p, 480p" excludes only "720p". minus keeps the
            // original order.
            supportedHdmiModes = ALL_HDMI_MODE_VALUE_LIST.minus(excludedHmdiModes)
        }
    }

    /**
     * Returns the list of *mode* strings supported by this device, i.e. all known HDMI
     * modes minus those excluded by system properties.
     */
    suspend fun getSupportedModes(properties: SystemProperties): List<String> {
        initSupportedHdmiModes(properties)
        return supportedHdmiModes
    }
}
