/*
 * Maps display mode strings to Resolution values and back. Implementers supply only the two
 * nullable lookups, and the throwing variants are built on top of them.
 */
package sos.control.screen.resolution.giada

import sos.control.screen.resolution.Resolution

public interface Resolutions {
    public fun modeToResolutionOrNull(mode: String): Resolution?

    public fun resolutionToModeOrNull(resolution: Resolution): String?

    public fun modeToResolution(mode: String): Resolution =
        modeToResolutionOrNull(mode) ?: throw NoSuchElementException("Unrecognized mode: $mode")

    /**
     * Like modeToResolution, this fails with NoSuchElementException naming the input that has no
     * match.
     */
    public fun resolutionToMode(resolution: Resolution): String = resolutionToModeOrNull(resolution)
        ?: throw NoSuchElementException("Unrecognized resolution: $resolution")
}
