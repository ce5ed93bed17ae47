/*
 * Receives playback completion and errors, and an error reported without an argument defaults to
 * Generic.
 */
package sos.content.video

interface VideoCallbacks {
    fun onCompleted()

    fun onPlayerError(error: VideoError = VideoError.Generic)
}
