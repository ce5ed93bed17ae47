/*
 * Serializable payload holding screen width, height and framerate; framerate is zero unless a
 * value is passed in.
 */
package sos.telemetry.screen

import kotlinx.serialization.Serializable

@Serializable
internal class ResolutionData(
    private val width: Int,
    private val height: Int,
    private val framerate: Float = 0f,
) {
    override fun toString() =
        "(width=$width, height=$height, framerate=$framerate)"
}
