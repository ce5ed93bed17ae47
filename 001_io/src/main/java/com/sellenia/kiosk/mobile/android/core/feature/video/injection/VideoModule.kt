package com.sellenia.kiosk.mobile.android.core.feature.video.injection

import android.net.Uri
import com.sellenia.kiosk.mobile.android.core.feature.video.domain.FlowVideoController
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.VideoPlayerPreparator
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoPlayerManager
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer.ExoVideoPlayerPreparator
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.libvlc.LibVlcVideoPlayerManager
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.libvlc.LibVlcVideoPlayerPreparator
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerManager
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer.MpVideoPlayerPreparator
import dagger.Module
import dagger.Provides
import io.torronix.android.feature.filesystem2.domain.FileSystem
import io.torronix.android.feature.video.application.VideoPlayerManager
import io.torronix.libvlc.LibVlcNotAvailableException
import io.torronix.libvlc.RemoteVlcPlayerFactory
import javax.inject.Provider
import okhttp3.Call
import okhttp3.OkHttpClient
import sos.content.fs.webviewasset.WebViewAssetFileSystem
import sos.content.video.VideoController
import sos.content.video.VideoId
import sos.content.video.VideoParams
import sos.content.video.VideoParamsWithOptions
import sos.dev.options.video.VideoPlayerEngine
import timber.log.Timber

@Module
internal abstract class VideoModule {
    companion object {

        /**
         * LibVLC where it is preferred and its app is on the device, else the engine the developer options name
         * (MediaPlayer by default).
         */
        @Provides
        fun Engine(preferredEngine: VideoPlayerEngine, preferLibVlc: Boolean, libVlc: Provider<RemoteVlcPlayerFactory>): Engine {
            if (preferLibVlc) {
                try {
                    libVlc.get()
                    return Engine.LIBVLC
                } catch (e: LibVlcNotAvailableException) {
                    Timber.w(e, "LibVLC not available")
                }
            }
            return when (preferredEngine) {
                VideoPlayerEngine.DEFAULT, VideoPlayerEngine.MEDIA_PLAYER -> Engine.MEDIA_PLAYER
                VideoPlayerEngine.EXO_PLAYER -> Engine.EXO_PLAYER
            }
        }

        @Provides
        fun VideoPlayerManager(
            engine: Engine,
            mediaPlayer: Provider<MpVideoPlayerManager>,
            exoPlayer: Provider<ExoVideoPlayerManager>,
            libVlc: Provider<LibVlcVideoPlayerManager>,
        ): VideoPlayerManager = when (engine) {
            Engine.MEDIA_PLAYER -> mediaPlayer.get()
            Engine.EXO_PLAYER -> exoPlayer.get()
            Engine.LIBVLC -> libVlc.get()
        }

        @Provides
        fun VideoPlayerPreparator(
            engine: Engine,
            preparator: Provider<MpVideoPlayerPreparator>,
            exoPreparator: Provider<ExoVideoPlayerPreparator>,
            libvlcPreparator: Provider<LibVlcVideoPlayerPreparator>,
        ): VideoPlayerPreparator<*> = when (engine) {
            Engine.MEDIA_PLAYER -> preparator.get()
            Engine.EXO_PLAYER -> exoPreparator.get()
            Engine.LIBVLC -> libvlcPreparator.get()
        }

        /**
         * The page names its files by their asset-loader uris: the players get the content uris behind them.
         */
        @Provides
        fun VideoController(controller: FlowVideoController, fileSystem: FileSystem): VideoController {
            val local: (Uri) -> Uri = { (fileSystem as? WebViewAssetFileSystem)?.fromAssetUri(it) ?: it }
            return object : VideoController by controller {
                override fun completedEvents(id: VideoParams) = controller.completedEvents(id.withUri(local(id.uri)))
                override fun errorEvents(id: VideoParams) = controller.errorEvents(id.withUri(local(id.uri)))
                override fun pause(id: VideoId) = controller.pause(id.withUri(local(id.uri)))
                override fun play(params: VideoParams) = controller.play(params.withUri(local(params.uri)))
                override suspend fun prepare(params: VideoParamsWithOptions) = controller.prepare(params.withUri(local(params.uri)))
                override fun resume(id: VideoId) = controller.resume(id.withUri(local(id.uri)))
                override fun stop(id: VideoId) = controller.stop(id.withUri(local(id.uri)))
            }
        }

        /** The client is built when the first video is fetched, not when the player is. */
        @Provides
        fun CallFactory(client: Provider<OkHttpClient>): Call.Factory = Call.Factory { client.get().newCall(it) }

        /** The app's client, shared with the players. */
        @Provides
        fun VideoPlayerCallFactory(client: OkHttpClient): OkHttpClient = client
    }
}
