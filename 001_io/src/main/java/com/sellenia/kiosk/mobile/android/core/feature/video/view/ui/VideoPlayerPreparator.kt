package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui

import android.net.Uri
import sos.content.video.VideoOptions

/**
 * Prepares the player of a video before it is played, so that playback starts at once.
 */
interface VideoPlayerPreparator<T> {

    suspend fun prepare(containerId: Int, uri: Uri, protocol: String?, options: VideoOptions?)

    suspend fun destroyAll()

    /**
     * The prepared player of one video, or none where the device may not prepare players: [options] are kept either way.
     */
    interface PreparedPlayer<T> {
        val mediaPlayer: T?
        val options: VideoOptions?
        fun destroy()
    }
}
