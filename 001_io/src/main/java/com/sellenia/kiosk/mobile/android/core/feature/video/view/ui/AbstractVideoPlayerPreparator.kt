package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui

import android.net.Uri
import sos.content.video.VideoOptions

/**
 * Keeps one prepared player per container and video until the player manager consumes it.
 */
abstract class AbstractVideoPlayerPreparator<T> : VideoPlayerPreparator<T> {

    private val prepared = HashMap<Pair<Int, Uri>, VideoPlayerPreparator.PreparedPlayer<T>>()

    protected abstract val canPrepareVideoPlayer: Boolean

    protected abstract suspend fun prepareImpl(
        uri: Uri, protocol: String?, containerId: Int, options: VideoOptions?,
    ): VideoPlayerPreparator.PreparedPlayer<T>

    override suspend fun prepare(containerId: Int, uri: Uri, protocol: String?, options: VideoOptions?) {
        val player = if (canPrepareVideoPlayer) prepareImpl(uri, protocol, containerId, options) else OptionsOnly(options)
        synchronized(prepared) { prepared.put(containerId to uri, player) }?.destroy()
    }

    /**
     * The prepared player of the video, taken out: the caller owns it now.
     */
    fun consume(containerId: Int, uri: Uri): VideoPlayerPreparator.PreparedPlayer<T>? =
        synchronized(prepared) { prepared.remove(containerId to uri) }

    override suspend fun destroyAll() {
        synchronized(prepared) { prepared.values.toList().also { prepared.clear() } }.forEach { it.destroy() }
    }

    private class OptionsOnly<T>(override val options: VideoOptions?) : VideoPlayerPreparator.PreparedPlayer<T> {
        override val mediaPlayer: T? get() = null
        override fun destroy() {}
        override fun toString() = "OptionsOnly(options=$options)"
    }
}
