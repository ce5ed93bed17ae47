/*
 * Enumerates playback failures as singletons: a generic error or a disconnection.
 */
package sos.content.video

sealed class VideoError {
    object Generic: VideoError()
    object Disconnected: VideoError()
}
