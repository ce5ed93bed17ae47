/*
 * Declares playback control keyed by video identity, with per-video flows of completion and error
 * events, a flow of new relays and a suspending prepare step.
 */
package sos.content.video

import kotlinx.coroutines.flow.Flow

interface VideoController {
    val newVideos: Flow<VideoRelay>

    fun completedEvents(id: VideoParams): Flow<Unit>

    fun errorEvents(id: VideoParams): Flow<VideoError>

    fun pause(id: VideoId)

    fun play(params: VideoParams)

    suspend fun prepare(params: VideoParamsWithOptions)

    fun resume(id: VideoId)

    fun stop(id: VideoId)

    fun stopAll()

    fun subscribe(): Runnable?
}
