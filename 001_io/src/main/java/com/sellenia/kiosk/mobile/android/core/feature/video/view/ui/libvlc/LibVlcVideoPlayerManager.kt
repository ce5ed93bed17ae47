package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.libvlc

import android.content.Context
import android.net.Uri
import android.util.SparseArray
import android.view.ViewGroup
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.AbstractVideoPlayerManager
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.LogId
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoViewFactory
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.view.AspectLockedVideoView
import io.torronix.libvlc.`PlayerLite$Listener`
import io.torronix.libvlc.RemoteVlcPlayer
import io.torronix.libvlc.RemoteVlcPlayerFactory
import java.util.concurrent.atomic.AtomicInteger
import sos.content.video.VideoCallbacks
import sos.content.video.VideoController
import sos.content.video.VideoCoordinates

/**
 * Plays each video with a LibVLC player of the external LibVLC app, in a container of its own.
 */
internal class LibVlcVideoPlayerManager(
    videoPlayerController: VideoController,
    backgroundVideoViewContainer: ViewGroup,
    foregroundVideoViewContainer: ViewGroup,
    private val videoPlayerFactory: RemoteVlcPlayerFactory,
    private val preparator: LibVlcVideoPlayerPreparator,
    private val videoViewFactory: ExoVideoViewFactory,
) : AbstractVideoPlayerManager<AspectLockedVideoView>(
    videoPlayerController,
    backgroundVideoViewContainer,
    foregroundVideoViewContainer,
) {
    private class ContainerInfo(val frame: ViewGroup, val videoView: AspectLockedVideoView, val player: RemoteVlcPlayer, val uri: Uri, val logId: LogId)

    private val containerInfos = SparseArray<ContainerInfo>(1)

    private val playCallLogIds = AtomicInteger(0)

    override fun createVideoView(context: Context, logId: LogId) = videoViewFactory.createVideoView(context, logId)

    override fun play(containerId: Int, uri: Uri, protocol: String, properties: VideoCoordinates, relay: VideoCallbacks) {
        val old = containerInfos[containerId]
        if (old != null && old.uri == uri) {
            old.frame.updateContainer(properties)
            old.player.seekTo(0)
            old.player.setPlayWhenReady(true)
            return
        }
        if (old != null) {
            destroy(containerId)
            onVideoReplaced(old.logId, containerId, old.uri)
        }
        val id = LogId(playCallLogIds.incrementAndGet())
        val prepared = preparator.consume(containerId, uri)
        val player = prepared?.mediaPlayer ?: videoPlayerFactory.create().apply {
            setMediaItem(uri)
            prepare()
        }
        val (frame, videoView) = createContainer(getContext(), properties, id)
        preparator.getResolvedVideoSize(uri)?.let { (width, height) -> videoView.setAspectRatio(width, height) }
        player.addListener(object : `PlayerLite$Listener` {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) relay.onCompleted()
            }

            override fun onPlayerError(error: PlaybackException) = relay.onPlayerError()
        })
        videoView.attach(player, id)
        player.setVolume(prepared?.options?.volume?.let { it / 100f } ?: 1f)
        pickViewGroup(prepared?.options).addView(frame)
        player.setPlayWhenReady(true)
        containerInfos.put(containerId, ContainerInfo(frame, videoView, player, uri, id))
    }

    private fun getContainer(containerId: Int, uri: Uri) = containerInfos[containerId]?.takeIf { it.uri == uri }

    override fun tryPause(containerId: Int, uri: Uri) {
        getContainer(containerId, uri)?.player?.setPlayWhenReady(false)
    }

    override fun tryResume(containerId: Int, uri: Uri) {
        getContainer(containerId, uri)?.player?.setPlayWhenReady(true)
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
        info.videoView.detach(info.logId, info.player)
        (info.frame.parent as ViewGroup?)?.removeView(info.frame)
        info.player.release()
        containerInfos.remove(containerId)
    }
}
