/*
 * Maps display mode strings to Resolution values and back. Parsing reads width, height and
 * framerate from the mode text. The reverse builds a mode prefix and returns the first supported
 * mode that starts with it, or null if none does.
 */
package sos.control.screen.resolution.giada

import java.text.DecimalFormat

import sos.control.screen.resolution.Resolution

class Dn72Resolutions(
    private val supportedDisplayModesProvider: () -> List<String>
) : Resolutions {

    override fun modeToResolutionOrNull(mode: String): Resolution? {
        if (mode == "auto") return AUTO

        val result = REGEX.matchEntire(mode) ?: return null
        val width = result.groupValues[1].toInt()
        val height = result.groupValues[2].toInt()
        val framerate = result.groupValues[3].toFloat()
        return Resolution(width, height, framerate)
    }

    override fun resolutionToModeOrNull(resolution: Resolution): String? {
        val prefix = if (resolution == AUTO) "auto"
        else "${resolution.width}x${resolution.height}p-${FORMAT.format(resolution.framerate)}"
        // For 1920x1080 at 60 the prefix is 1920x1080p-60. The two-digit format turns a rate of 5
        // into 05.
        return supportedDisplayModesProvider().firstOrNull { it.startsWith(prefix) }
    }

    companion object {
        private val REGEX = "(\\d+)x(\\d+)p-(\\d+).*".toRegex()
        private val AUTO = Resolution(0, 0)
        private val FORMAT = DecimalFormat("00")
    }
}
