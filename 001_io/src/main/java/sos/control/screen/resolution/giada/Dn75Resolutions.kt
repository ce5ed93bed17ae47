/*
 * Converts between display mode strings such as "1920x1080p60.00" and Resolution values, and maps
 * "Auto" to a zero-sized AUTO resolution. Parsing relies only on the regex. The reverse direction
 * formats a prefix and picks the first mode the provider reports that begins with it.
 */
package sos.control.screen.resolution.giada

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import sos.control.screen.resolution.Resolution

internal class Dn75Resolutions(
    private val supportedDisplayModesProvider: () -> List<String>
) : Resolutions {

    override fun modeToResolutionOrNull(mode: String) = when (mode) {
        "Auto" -> AUTO
        else -> when (val match = REGEX.matchEntire(mode)) {
            null -> null
            else -> {
                // For example, "1920x1080p59.94" gives 1920, 1080 and 59.94f; a framerate with no
                // decimal part fails the regex and returns null.
                val width = match.groupValues[1].toInt()
                val height = match.groupValues[2].toInt()
                val framerate = match.groupValues[3].toFloat()
                Resolution(width, height, framerate)
            }
        }
    }

    override fun resolutionToModeOrNull(resolution: Resolution): String? {
        val displayMode = when (resolution) {
            AUTO -> "Auto"
            else -> "${resolution.width}x${resolution.height}p${FORMAT.format(resolution.framerate)}"
        }
        // The prefix match keeps any suffix after the framerate; the result is null when no listed
        // mode starts with the prefix.
        return supportedDisplayModesProvider().firstOrNull { it.startsWith(displayMode) }
    }

    private companion object {
        val REGEX = "(\\d+)x(\\d+)p(\\d+\\.\\d+).*".toRegex()
        val AUTO = Resolution(0, 0)
        /**
         * Uses two digits on each side and US symbols, so 60f becomes "60.00" and 5f becomes
         * "05.00" whatever the device locale.
         */
        val FORMAT = DecimalFormat("00.00", DecimalFormatSymbols(Locale.US))
    }
}
