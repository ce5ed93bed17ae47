/*
 * Prepares MediaPlayer instances ahead of playback for the shared preparator base class. Whether
 * preparing is allowed comes from a policy that is read again on each access, and under the
 * default policy a few device types are refused. prepare first asks the metadata extractor to
 * maybe extract metadata for the uri, then defers to the base class. prepareImpl creates the
 * player on the main thread, then sets the data source and prepares the player on the configurable
 * dispatcher under a timeout chosen by uri scheme, and wraps the result. On any failure the player
 * is destroyed and the error is rethrown.
 */
package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.mediaplayer

import android.content.ContentResolver
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.AbstractVideoPlayerPreparator
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.MediaMetadataExtractor
import com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.VideoPlayerPreparator

import io.torronix.android.common.device.isBenqSl2k
import io.torronix.android.common.device.isPhilips3050Q
import io.torronix.android.common.device.isSugarcane

import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import sos.content.video.VideoOptions
import sos.dev.options.video.VideoPreparePolicy

class MpVideoPlayerPreparator(
    private val context: Context,
    private val factory: MpVideoPlayerFactory,
    private val mediaMetadataExtractor: MediaMetadataExtractor,
    private val policy: Provider<VideoPreparePolicy>
) : AbstractVideoPlayerPreparator<MediaPlayer>() {

    override val canPrepareVideoPlayer
        get() = when (policy.get()) {
            VideoPreparePolicy.DENY -> false
            VideoPreparePolicy.ALLOW -> true
            // DEFAULT refuses preparation on the three device checks below and allows it on every
            // other device.
            VideoPreparePolicy.DEFAULT,
            -> !isPhilips3050Q() && !isSugarcane() && !isBenqSl2k()
        }

    override suspend fun prepare(id: Int, uri: Uri, key: String?, options: VideoOptions?) {
        mediaMetadataExtractor.maybeExtractMetadata(uri)
        super.prepare(id, uri, key, options)
    }

    override suspend fun prepareImpl(uri: Uri, key: String?, id: Int, options: VideoOptions?): VideoPlayerPreparator.PreparedPlayer<MediaPlayer> = withContext(Dispatchers.Main.immediate) {
        val player = factory.createPlayer()
        try {
            withContext(dispatcher) {
                player.setDataSource(context, uri)
                player.onSetDataSource()

                withTimeout(uri.timeout()) {
                    // The blocking prepare runs in its own coroutine, so the wait for it ends at
                    // the timeout even while prepare still blocks its thread.
                    CoroutineScope(dispatcher).async {
                        player.prepare()
                        player.onPrepare()
                    }.await()
                }
            }
            PreparedMediaPlayer(player, options)
        } catch (ex: Throwable) {
            player.destroy()
            throw ex
        }
    }

    /**
     * Dispatcher for the blocking setDataSource and prepare calls. It is IO unless reassigned, and
     * internal visibility allows reassignment from within the module.
     */
    internal var dispatcher: CoroutineDispatcher = Dispatchers.IO

    // Local sources get a short prepare timeout, everything else a longer one.
    private fun Uri.timeout() = when (scheme) {
        // For example, a file uri waits 1000 ms for prepare, while an http uri waits 10000 ms.
        ContentResolver.SCHEME_FILE,
        ContentResolver.SCHEME_CONTENT,
        ContentResolver.SCHEME_ANDROID_RESOURCE -> 1000L

        else -> 10000L
    }

    fun getResolvedVideoSize(uri: Uri): Pair<Int, Int>? {
        return mediaMetadataExtractor.getResolvedVideoSize(uri)
    }

    private class PreparedMediaPlayer(
        override val mediaPlayer: MediaPlayer,
        override val options: VideoOptions?
    ) : VideoPlayerPreparator.PreparedPlayer<MediaPlayer> {

        override fun destroy() {
            mediaPlayer.destroy()
        }

        override fun toString() = "PreparedMediaPlayer(mediaPlayer=$mediaPlayer, options=$options)"
    }
}
