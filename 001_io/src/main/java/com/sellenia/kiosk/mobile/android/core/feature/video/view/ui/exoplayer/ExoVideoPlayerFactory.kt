package com.sellenia.kiosk.mobile.android.core.feature.video.view.ui.exoplayer

import android.content.Context
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import javax.inject.Provider
import sos.dev.options.video.ExtensionRendererMode

/**
 * Creates ExoPlayers with the renderer mode and playback buffer that the developer options set at that time.
 */
class ExoVideoPlayerFactory(
    private val context: Context,
    private val mediaSourceFactory: MediaSource.Factory,
    private val extensionRendererMode: Provider<ExtensionRendererMode>,
    private val bufferForPlaybackMs: Provider<Int?>,
) {
    fun createPlayer(): ExoPlayer {
        val renderers = DefaultRenderersFactory(context).setExtensionRendererMode(
            when (extensionRendererMode.get()) {
                ExtensionRendererMode.DEFAULT, ExtensionRendererMode.OFF -> DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
                ExtensionRendererMode.ON -> DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
                ExtensionRendererMode.PREFER -> DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
            }
        )
        val loadControl = DefaultLoadControl.Builder().apply {
            bufferForPlaybackMs.get()?.let {
                setBufferDurationsMs(
                    DefaultLoadControl.DEFAULT_MIN_BUFFER_MS,
                    DefaultLoadControl.DEFAULT_MAX_BUFFER_MS,
                    it,
                    DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS,
                )
            }
        }.build()
        return ExoPlayer.Builder(context, renderers, mediaSourceFactory).setLoadControl(loadControl).build()
    }
}
