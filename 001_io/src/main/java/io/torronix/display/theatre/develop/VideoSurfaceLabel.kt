/*
 * Maps each VideoSurface choice to its display string, for example PREFER_SURFACE_VIEW to the
 * prefer_surface_view string.
 */
package io.torronix.display.theatre.develop

import android.content.Context
import io.torronix.display.theatre.R
import sos.dev.options.video.VideoSurface

internal class VideoSurfaceLabel(
    private val context: Context,
) {
    /**
     * The string is read from the stored context. The when is an expression, so every surface
     * constant, all four today, must have a branch.
     */
    operator fun Context.invoke(mode: VideoSurface): CharSequence = when (mode) {
        VideoSurface.DEFAULT -> context.getString(R.string.devops_video_surface_default)
        VideoSurface.PREFER_SURFACE_VIEW -> context.getString(R.string.devops_video_surface_prefer_surface_view)
        VideoSurface.ALWAYS_SURFACE_VIEW -> context.getString(R.string.devops_video_surface_always_surface_view)
        VideoSurface.ALWAYS_TEXTURE_VIEW -> context.getString(R.string.devops_video_surface_always_texture_view)
    }
}
