/*
 * Lists playback commands: Play is a class, and the other three are singleton objects.
 */
package sos.content.video

sealed class VideoAction {
    class Play: VideoAction()
    object Stop: VideoAction()
    object Pause: VideoAction()
    object Resume: VideoAction()
}
