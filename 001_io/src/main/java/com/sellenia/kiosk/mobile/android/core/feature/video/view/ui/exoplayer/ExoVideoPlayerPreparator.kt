/*
 * Prepares ExoPlayer instances ahead of playback and gates whether preparing is allowed at all
 * through a policy read on each check. Before delegating to the inherited prepare, it runs
 * metadata extraction for the URI. Player creation builds the media item on a background
 * dispatcher, then sets it and prepares it on the main thread. If any step fails, the player is
 * released before the error propagates. Each prepared player is wrapped so that destroying it
 * releases the ExoPlayer.
 */
package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer

import android.net.Uri
import android.os.Build
import com.google.android.exoplayer2.ExoPlayer
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.AbstractVideoPlayerPreparator
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.MediaMetadataExtractor
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.VideoPlayerPreparator
import io.torronix.android.common.device.isSonyBravia
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import sos.content.video.VideoOptions
import sos.dev.options.video.VideoPreparePolicy

class ExoVideoPlayerPreparator(
    private val factory: ExoVideoPlayerFactory,
    internal val mediaItems: MediaItemProvider,
    private val mediaMetadataExtractor: MediaMetadataExtractor,
    private val policy: Provider<VideoPreparePolicy>,
) : AbstractVideoPlayerPreparator<ExoPlayer>() {

    /**
     * The policy is read through the provider on every access, so a changed option applies to the
     * next check without rebuilding this object.
     */
    override val canPrepareVideoPlayer: Boolean
        get() = when (policy.get()) {
            VideoPreparePolicy.DENY    -> false
            VideoPreparePolicy.ALLOW   -> true
            // Under DEFAULT, preparation is refused only on Sony Bravia devices running API 28
            // (Android 9) or later; every other device is allowed.
            VideoPreparePolicy.DEFAULT -> !(isSonyBravia() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        }

    override suspend fun prepare(index: Int, videoUri: Uri, videoOrigin: String?, videoOptions: VideoOptions?) {
        // Extraction runs before the base preparation, in the caller's coroutine context, so a
        // slow extractor delays the whole prepare.
        mediaMetadataExtractor.maybeExtractMetadata(videoUri)
        return super.prepare(index, videoUri, videoOrigin, videoOptions)
    }

    override suspend fun prepareImpl(videoUri: Uri, videoOrigin: String?, index: Int, videoOptions: VideoOptions?): VideoPlayerPreparator.PreparedPlayer<ExoPlayer> {
        val player = factory.createPlayer()
        try {
            // Building the media item is kept off the main thread on the IO dispatcher held in the
            // field below.
            val item = withContext(dispatcher) {
                mediaItems.get(videoUri, videoOrigin)
            }
            // The player is touched only on the main thread; immediate skips a re-dispatch when
            // the caller is already on main.
            withContext(Dispatchers.Main.immediate) {
                player.setMediaItem(item)
                player.prepare()
            }
        } catch (e: Throwable) {
            // NonCancellable lets the release still run when the failure is a cancellation;
            // without it this withContext would throw at once and the player would never be
            // released.
            withContext(NonCancellable + Dispatchers.Main.immediate) {
                player.release()
            }
            // The original exception, including CancellationException, is rethrown so the caller
            // still sees the failure.
            throw e
        }
        return PreparedExoPlayer(
            mediaPlayer = player,
            options = videoOptions,
        )
    }

    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The inherited teardown is run on the main thread, so each wrapper's release() happens on the
     * same thread that prepared the player.
     */
    override suspend fun destroyAll() {
        withContext(Dispatchers.Main.immediate) {
            super.destroyAll()
        }
    }

    fun getResolvedVideoSize(videoUri: Uri): Pair<Int, Int>? {
        return mediaMetadataExtractor.getResolvedVideoSize(videoUri)
    }

    private class PreparedExoPlayer(
        override val mediaPlayer: ExoPlayer,
        override val options: VideoOptions?,
    ) : VideoPlayerPreparator.PreparedPlayer<ExoPlayer> {
        /**
         * Once released, the ExoPlayer cannot be prepared or played again.
         */
        override fun destroy() = mediaPlayer.release()

        override fun toString(): String =
            "PreparedMediaPlayer(mediaPlayer=$mediaPlayer, options=$options)"
    }
}
