/*
 * Pulls single settings out of a DeveloperOptions snapshot. Each function reads one option key,
 * and its return type comes from that key. Callers therefore take the values they need without
 * touching the option keys or the indexing syntax.
 */
package io.torronix.android.dev

import sos.dev.options.DeveloperOptions
import sos.dev.options.video.BUFFER_FOR_PLAYBACK_MS
import sos.dev.options.video.EXTENSION_RENDERER_MODE
import sos.dev.options.video.ExtensionRendererMode
import sos.dev.options.video.PREFER_LIBVLC
import sos.dev.options.video.VIDEO_PLAYER_ENGINE
import sos.dev.options.video.VIDEO_PREPARE_POLICY
import sos.dev.options.video.VIDEO_SURFACE
import sos.dev.options.video.VideoPlayerEngine
import sos.dev.options.video.VideoPreparePolicy
import sos.dev.options.video.VideoSurface
import sos.dev.options.webkit.WEBVIEW_IMPLEMENTATION
import sos.dev.options.webkit.WebViewImplementation

/**
 * Holds no state. Every function only indexes the snapshot it is given, so the result is whatever
 * that snapshot carried when it was passed in.
 */
object DeveloperOptionsReaderModule {

    fun VideoPlayerEngine(
        options: DeveloperOptions,
    ): VideoPlayerEngine {
        return options[VIDEO_PLAYER_ENGINE]
    }

    fun PreferLibVlc(
        options: DeveloperOptions,
    ): Boolean {
        return options[PREFER_LIBVLC]
    }

    fun VideoPreparePolicy(
        options: DeveloperOptions,
    ): VideoPreparePolicy {
        return options[VIDEO_PREPARE_POLICY]
    }

    fun ExtensionRendererMode(
        options: DeveloperOptions,
    ): ExtensionRendererMode {
        return options[EXTENSION_RENDERER_MODE]
    }

    fun VideoSurface(
        options: DeveloperOptions,
    ): VideoSurface {
        return options[VIDEO_SURFACE]
    }

    /**
     * This is the only getter with a nullable type. A null from the snapshot is passed straight
     * through, and callers must handle the case where no buffer duration is set.
     */
    fun OptionalBufferForPlaybackMs(
        options: DeveloperOptions,
    ): Int? {
        return options[BUFFER_FOR_PLAYBACK_MS]
    }

    fun WebViewImplementation(
        options: DeveloperOptions,
    ): WebViewImplementation {
        return options[WEBVIEW_IMPLEMENTATION]
    }
}
