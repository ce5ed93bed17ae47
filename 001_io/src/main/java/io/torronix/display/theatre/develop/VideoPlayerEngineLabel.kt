/*
 * Maps each VideoPlayerEngine value to its display string, for example EXO_PLAYER to the
 * video_player_engine_exoplayer string.
 */
package io.torronix.display.theatre.develop

import android.content.Context
import io.torronix.display.theatre.R
import sos.dev.options.video.VideoPlayerEngine

internal class VideoPlayerEngineLabel(
    private val context: Context,
) {
    /**
     * The string is read from the stored context, and a new engine constant needs a branch before
     * this compiles.
     */
    operator fun Context.invoke(mode: VideoPlayerEngine): CharSequence = when (mode) {
        VideoPlayerEngine.DEFAULT -> context.getString(R.string.devops_video_player_engine_default)
        VideoPlayerEngine.MEDIA_PLAYER -> context.getString(R.string.devops_video_player_engine_mediaplayer)
        VideoPlayerEngine.EXO_PLAYER -> context.getString(R.string.devops_video_player_engine_exoplayer)
    }
}
