package io.torronix.android.feature.video.application

import kotlinx.coroutines.CoroutineScope

/**
 * Plays the videos that the video controller hands on, in the activity's video containers.
 */
interface VideoPlayerManager {

    /**
     * Starts playing what the controller asks for in [scope]; running the result stops and tears down every player.
     */
    fun subscribe(scope: CoroutineScope): Runnable
}
