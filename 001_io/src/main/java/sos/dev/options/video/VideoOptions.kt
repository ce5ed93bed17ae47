package sos.dev.options.video

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import sos.dev.options.DeveloperOption
import sos.dev.options.IntRangeDeveloperOption
import sos.dev.options.OptionalDeveloperOption

@Serializable
enum class VideoPlayerEngine { DEFAULT, MEDIA_PLAYER, EXO_PLAYER }

@Serializable
enum class VideoPreparePolicy { DEFAULT, ALLOW, DENY }

@Serializable
enum class ExtensionRendererMode { DEFAULT, OFF, ON, PREFER }

@Serializable
enum class VideoSurface { DEFAULT, PREFER_SURFACE_VIEW, ALWAYS_SURFACE_VIEW, ALWAYS_TEXTURE_VIEW }

@Serializable
enum class ExtractVideoSize { DEFAULT, ALLOW, DENY }

val VIDEO_PLAYER_ENGINE = DeveloperOption("videoPlayerEngine", VideoPlayerEngine.serializer(), VideoPlayerEngine.DEFAULT)

val VIDEO_PREPARE_POLICY = DeveloperOption("videoPreparePolicy", VideoPreparePolicy.serializer(), VideoPreparePolicy.DEFAULT)

val EXTENSION_RENDERER_MODE = DeveloperOption("extensionRendererMode", ExtensionRendererMode.serializer(), ExtensionRendererMode.DEFAULT)

val VIDEO_SURFACE = DeveloperOption("videoSurface", VideoSurface.serializer(), VideoSurface.DEFAULT)

val EXTRACT_VIDEO_SIZE = DeveloperOption("extractVideoSize", ExtractVideoSize.serializer(), ExtractVideoSize.DEFAULT)

val PREFER_LIBVLC = DeveloperOption("preferLibvlc", Boolean.serializer(), false)

/**
 * The player's buffer before playback starts, in milliseconds; unset keeps the player's own
 * (2500 ms in ExoPlayer).
 */
val BUFFER_FOR_PLAYBACK_MS = OptionalDeveloperOption(
    IntRangeDeveloperOption("bufferForPlaybackMs", 500..5000 step 500, 2500),
)
