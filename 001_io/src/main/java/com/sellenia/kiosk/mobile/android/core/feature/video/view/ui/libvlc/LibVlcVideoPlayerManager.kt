package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.libvlc

import android.net.Uri
import android.view.ViewGroup
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.LogId
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.PlayerContainerVideoPlayerManager
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoViewFactory
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.view.AspectLockedVideoView
import io.torronix.libvlc.`PlayerLite$Listener`
import io.torronix.libvlc.RemoteVlcPlayer
import io.torronix.libvlc.RemoteVlcPlayerFactory
import sos.content.video.VideoCallbacks
import sos.content.video.VideoController

/**
 * Plays each video with a LibVLC player of the external LibVLC app, in a container of its own.
 */
internal class LibVlcVideoPlayerManager(
    videoPlayerController: VideoController,
    backgroundVideoViewContainer: ViewGroup,
    foregroundVideoViewContainer: ViewGroup,
    private val videoPlayerFactory: RemoteVlcPlayerFactory,
    private val preparator: LibVlcVideoPlayerPreparator,
    videoViewFactory: ExoVideoViewFactory,
) : PlayerContainerVideoPlayerManager<RemoteVlcPlayer>(
    videoPlayerController,
    backgroundVideoViewContainer,
    foregroundVideoViewContainer,
    videoViewFactory,
) {
    override fun consumePrepared(containerId: Int, uri: Uri) = preparator.consume(containerId, uri)

    override fun createPlayer(uri: Uri, protocol: String) = videoPlayerFactory.create().apply {
        setMediaItem(uri)
        prepare()
    }

    override fun listen(player: RemoteVlcPlayer, relay: VideoCallbacks, videoView: AspectLockedVideoView) {
        player.addListener(object : `PlayerLite$Listener` {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) relay.onCompleted()
            }

            override fun onPlayerError(error: PlaybackException) = relay.onPlayerError()
        })
    }

    override fun attach(videoView: AspectLockedVideoView, player: RemoteVlcPlayer, logId: LogId) = videoView.attach(player, logId)

    override fun detach(videoView: AspectLockedVideoView, player: RemoteVlcPlayer, logId: LogId) = videoView.detach(logId, player)

    override fun setVolume(player: RemoteVlcPlayer, volume: Float) = player.setVolume(volume)

    override fun setPlaying(player: RemoteVlcPlayer, playing: Boolean) = player.setPlayWhenReady(playing)

    override fun rewind(player: RemoteVlcPlayer) = player.seekTo(0)

    override fun release(player: RemoteVlcPlayer) = player.release()

    override fun getResolvedVideoSize(uri: Uri) = preparator.getResolvedVideoSize(uri)
}
