package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.libvlc

import android.net.Uri
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.AbstractVideoPlayerPreparator
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.MediaMetadataExtractor
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.VideoPlayerPreparator
import io.torronix.libvlc.RemoteVlcPlayer
import io.torronix.libvlc.RemoteVlcPlayerFactory
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.content.video.VideoOptions
import sos.dev.options.video.VideoPreparePolicy

class LibVlcVideoPlayerPreparator(
    private val factory: RemoteVlcPlayerFactory,
    private val mediaMetadataExtractor: MediaMetadataExtractor,
    private val policy: Provider<VideoPreparePolicy>,
) : AbstractVideoPlayerPreparator<RemoteVlcPlayer>() {

    override val canPrepareVideoPlayer get() = policy.get() != VideoPreparePolicy.DENY

    override suspend fun prepare(containerId: Int, uri: Uri, protocol: String?, options: VideoOptions?) {
        mediaMetadataExtractor.maybeExtractMetadata(uri)
        super.prepare(containerId, uri, protocol, options)
    }

    override suspend fun prepareImpl(uri: Uri, protocol: String?, containerId: Int, options: VideoOptions?): VideoPlayerPreparator.PreparedPlayer<RemoteVlcPlayer> =
        withContext(Dispatchers.Main.immediate) {
            val player = factory.create()
            try {
                player.setMediaItem(uri)
                player.prepare()
            } catch (e: Throwable) {
                player.release()
                throw e
            }
            PreparedVlcPlayer(player, options)
        }

    fun getResolvedVideoSize(uri: Uri) = mediaMetadataExtractor.getResolvedVideoSize(uri)

    private class PreparedVlcPlayer(
        override val mediaPlayer: RemoteVlcPlayer,
        override val options: VideoOptions?,
    ) : VideoPlayerPreparator.PreparedPlayer<RemoteVlcPlayer> {
        override fun destroy() = mediaPlayer.release()
    }
}
