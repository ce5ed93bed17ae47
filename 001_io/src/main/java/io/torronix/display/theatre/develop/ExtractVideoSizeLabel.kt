/*
 * Maps each ExtractVideoSize choice to its display string, so DENY gives the
 * extract_video_size_deny string.
 */
package io.torronix.display.theatre.develop

import android.content.Context
import io.torronix.display.theatre.R
import sos.dev.options.video.ExtractVideoSize

internal class ExtractVideoSizeLabel(
    private val context: Context,
) {

    /**
     * The string comes from the stored context, and the when must stay exhaustive because it is an
     * expression.
     */
    operator fun Context.invoke(mode: ExtractVideoSize): CharSequence = when (mode) {
        ExtractVideoSize.DEFAULT -> context.getString(R.string.devops_extract_video_size_default)
        ExtractVideoSize.DENY -> context.getString(R.string.devops_extract_video_size_deny)
        ExtractVideoSize.ALLOW -> context.getString(R.string.devops_extract_video_size_allow)
    }
}
