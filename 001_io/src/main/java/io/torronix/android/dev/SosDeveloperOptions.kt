/*
 * Declares the full set of developer options that the app stores and reads.
 */
package io.torronix.android.dev

import sos.dev.options.DeveloperOption
import sos.dev.options.net.ALLOW_CLEARTEXT_TRAFFIC
import sos.dev.options.video.BUFFER_FOR_PLAYBACK_MS
import sos.dev.options.video.EXTENSION_RENDERER_MODE
import sos.dev.options.video.EXTRACT_VIDEO_SIZE
import sos.dev.options.video.PREFER_LIBVLC
import sos.dev.options.video.VIDEO_PLAYER_ENGINE
import sos.dev.options.video.VIDEO_PREPARE_POLICY
import sos.dev.options.video.VIDEO_SURFACE
import sos.dev.options.webkit.WEBVIEW_IMPLEMENTATION

/**
 * Position in this list is each option's element index in SosDeveloperOptionsSerializer's
 * descriptor. An option left out here makes serialization fail its index check.
 */
val SOS_DEVELOPER_OPTIONS: List<DeveloperOption<*>> = listOf(
    ALLOW_CLEARTEXT_TRAFFIC,
    VIDEO_PLAYER_ENGINE, VIDEO_PREPARE_POLICY,
    EXTENSION_RENDERER_MODE, VIDEO_SURFACE,
    EXTRACT_VIDEO_SIZE, BUFFER_FOR_PLAYBACK_MS,
    WEBVIEW_IMPLEMENTATION, PREFER_LIBVLC,
)
