package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer

import android.net.Uri
import android.view.ViewGroup
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.LogId
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.PlayerContainerVideoPlayerManager
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.view.AspectLockedVideoView
import sos.content.video.VideoCallbacks
import sos.content.video.VideoController

/**
 * Plays each video with an ExoPlayer in a container of its own.
 */
internal class ExoVideoPlayerManager(
    videoPlayerController: VideoController,
    backgroundVideoViewContainer: ViewGroup,
    foregroundVideoViewContainer: ViewGroup,
    private val videoPlayerFactory: ExoVideoPlayerFactory,
    private val preparator: ExoVideoPlayerPreparator,
    private val mediaItems: MediaItemProvider,
    videoViewFactory: ExoVideoViewFactory,
) : PlayerContainerVideoPlayerManager<ExoPlayer>(
    videoPlayerController,
    backgroundVideoViewContainer,
    foregroundVideoViewContainer,
    videoViewFactory,
) {
    override fun consumePrepared(containerId: Int, uri: Uri) = preparator.consume(containerId, uri)

    override fun createPlayer(uri: Uri, protocol: String) = videoPlayerFactory.createPlayer().apply {
        setMediaItem(mediaItems.get(uri, protocol))
        prepare()
    }

    override fun listen(player: ExoPlayer, relay: VideoCallbacks, videoView: AspectLockedVideoView) {
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) relay.onCompleted()
            }

            override fun onPlayerError(error: PlaybackException) = relay.onPlayerError()

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                if (videoSize.width > 0 && videoSize.height > 0) {
                    videoView.aspectRatio = videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height
                }
            }
        })
    }

    override fun attach(videoView: AspectLockedVideoView, player: ExoPlayer, logId: LogId) = videoView.attach(player, logId)

    override fun detach(videoView: AspectLockedVideoView, player: ExoPlayer, logId: LogId) = videoView.detach(logId, player)

    override fun setVolume(player: ExoPlayer, volume: Float) {
        player.volume = volume
    }

    override fun setPlaying(player: ExoPlayer, playing: Boolean) {
        player.playWhenReady = playing
    }

    override fun rewind(player: ExoPlayer) = player.seekTo(0)

    override fun release(player: ExoPlayer) = player.release()

    override fun getResolvedVideoSize(uri: Uri) = preparator.getResolvedVideoSize(uri)
}
