package sos.control.screen.resolution.mbx

import sos.control.screen.resolution.Resolution

/**
 * This file represents the translation tables translating *modes* to *resolutions*
 * and back again.
 */
internal object Resolutions {

    private val FOURK = Resolution(3840, 2160)
    private val FOURK_30P = Resolution(3840, 2160, 30f)
    private val FOURK_25P = Resolution(3840, 2160, 25f)
    private val FOURK_24P = Resolution(3840, 2160, 24f)
    private val FULL_HD = Resolution(1920, 1080)
    private val FULL_HD_60P = Resolution(1920, 1080, 60f)
    private val FULL_HD_50P = Resolution(1920, 1080, 50f)
    private val FULL_HD_24P = Resolution(1920, 1080, 24f)
    private val HD = Resolution(1280, 720)
    private val HD_60P = Resolution(1280, 720, 60f)
    private val HD_50P = Resolution(1280, 720, 50f)

    /**
     * Translate MBX display mode to known [Resolution] or throw.
     */
    fun modeToResolution(mode: String): Resolution =
        requireNotNull(modeToResolutionOrNull(mode)) { "Unrecognized mode: $mode" }

    /**
     * Translate MBX display mode to known [Resolution] or null.
     */
    fun modeToResolutionOrNull(mode: String): Resolution? = when {
        // Known rate suffixes are matched first; other modes fall back to matching by prefix, so
        // "4k2ksmpte" reads as FOURK_30P.
        mode.startsWith("1080p50hz") -> FULL_HD_50P
        mode.startsWith("1080p24hz") -> FULL_HD_24P
        mode.startsWith("1080p") -> FULL_HD_60P
        mode.startsWith("720p50hz") -> HD_50P
        mode.startsWith("720p") -> HD_60P
        mode.startsWith("4k2k25hz") -> FOURK_25P
        mode.startsWith("4k2k24hz") -> FOURK_24P
        mode.startsWith("4k2k") -> FOURK_30P
        else -> null
    }

    /**
     * Translate *resolution* to *mode* or throw.
     */
    fun resolutionToMode(resolution: Resolution): String = when (resolution) {
        // This mapping does not round-trip for resolutions without a rate, which read back with
        // the default rate of their size.
        FULL_HD_60P -> "1080p"
        FULL_HD -> "1080p"
        FULL_HD_50P -> "1080p50hz"
        FULL_HD_24P -> "1080p24hz"
        HD_60P -> "720p"
        HD -> "720p"
        HD_50P -> "720p50hz"
        FOURK_30P -> "4k2k30hz"
        // A resolution without a rate gets the default mode for its size. Any other size or rate
        // throws.
        FOURK -> "4k2k30hz"
        FOURK_25P -> "4k2k25hz"
        FOURK_24P -> "4k2k24hz"
        else -> throw IllegalArgumentException("Unrecognized resolution: $resolution")
    }
}
