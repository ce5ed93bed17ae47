package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui

import android.content.Context
import android.net.Uri
import android.util.SparseArray
import android.view.ViewGroup
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.view.AspectLockedVideoView
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.view.VideoViewFactory
import java.util.concurrent.atomic.AtomicInteger
import sos.content.video.VideoCallbacks
import sos.content.video.VideoController
import sos.content.video.VideoCoordinates
import sos.content.video.VideoOptions

/**
 * Plays each video with a player of type [P] in a container of its own, at most one video per container: the
 * ExoPlayer and LibVLC managers, which differ only in how their player is made, driven and released.
 */
abstract class PlayerContainerVideoPlayerManager<P : Any>(
    videoPlayerController: VideoController,
    backgroundVideoViewContainer: ViewGroup,
    foregroundVideoViewContainer: ViewGroup,
    private val videoViewFactory: VideoViewFactory,
) : AbstractVideoPlayerManager<AspectLockedVideoView>(
    videoPlayerController,
    backgroundVideoViewContainer,
    foregroundVideoViewContainer,
) {
    private class ContainerInfo<P>(val frame: ViewGroup, val videoView: AspectLockedVideoView, val player: P, val uri: Uri, val logId: LogId)

    private val containerInfos = SparseArray<ContainerInfo<P>>(1)

    private val playCallLogIds = AtomicInteger(0)

    /** The prepared player of the video and its options, if it was prepared. */
    protected abstract fun consumePrepared(containerId: Int, uri: Uri): VideoPlayerPreparator.PreparedPlayer<P>?

    /** A new player of the video, preparing. */
    protected abstract fun createPlayer(uri: Uri, protocol: String): P

    /** Sends the player's end and error to [relay], and its video size to [videoView]. */
    protected abstract fun listen(player: P, relay: VideoCallbacks, videoView: AspectLockedVideoView)

    protected abstract fun attach(videoView: AspectLockedVideoView, player: P, logId: LogId)

    protected abstract fun detach(videoView: AspectLockedVideoView, player: P, logId: LogId)

    protected abstract fun setVolume(player: P, volume: Float)

    protected abstract fun setPlaying(player: P, playing: Boolean)

    protected abstract fun rewind(player: P)

    protected abstract fun release(player: P)

    protected abstract fun getResolvedVideoSize(uri: Uri): Pair<Int, Int>?

    override fun createVideoView(context: Context, logId: LogId) = videoViewFactory.createVideoView(context, logId)

    override fun play(containerId: Int, uri: Uri, protocol: String, properties: VideoCoordinates, relay: VideoCallbacks) {
        val old = containerInfos[containerId]
        if (old != null && old.uri == uri) {
            old.frame.updateContainer(properties)
            rewind(old.player)
            setPlaying(old.player, true)
            return
        }
        if (old != null) {
            destroy(containerId)
            onVideoReplaced(old.logId, containerId, old.uri)
        }
        val id = LogId(playCallLogIds.incrementAndGet())
        val prepared = consumePrepared(containerId, uri)
        val options: VideoOptions? = prepared?.options
        val player = prepared?.mediaPlayer ?: createPlayer(uri, protocol)
        val (frame, videoView) = createContainer(getContext(), properties, id)
        getResolvedVideoSize(uri)?.let { (width, height) -> videoView.setAspectRatio(width, height) }
        listen(player, relay, videoView)
        attach(videoView, player, id)
        setVolume(player, options?.volume?.let { it / 100f } ?: 1f)
        pickViewGroup(options).addView(frame)
        setPlaying(player, true)
        containerInfos.put(containerId, ContainerInfo(frame, videoView, player, uri, id))
    }

    private fun getContainer(containerId: Int, uri: Uri) = containerInfos[containerId]?.takeIf { it.uri == uri }

    override fun tryPause(containerId: Int, uri: Uri) {
        getContainer(containerId, uri)?.let { setPlaying(it.player, false) }
    }

    override fun tryResume(containerId: Int, uri: Uri) {
        getContainer(containerId, uri)?.let { setPlaying(it.player, true) }
    }

    override fun tryDestroy(containerId: Int, uri: Uri) {
        getContainer(containerId, uri) ?: return
        destroy(containerId)
    }

    override fun tryDestroyAll() {
        (0 until containerInfos.size()).map(containerInfos::keyAt).forEach(::destroy)
    }

    private fun destroy(containerId: Int) {
        val info = containerInfos[containerId] ?: return
        detach(info.videoView, info.player, info.logId)
        (info.frame.parent as ViewGroup?)?.removeView(info.frame)
        release(info.player)
        containerInfos.remove(containerId)
    }
}
