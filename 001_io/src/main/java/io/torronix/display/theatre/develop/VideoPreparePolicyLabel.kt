/*
 * Maps each VideoPreparePolicy value to its display string, so ALLOW gives the
 * video_prepare_policy_allow string.
 */
package io.torronix.display.theatre.develop

import android.content.Context
import io.torronix.display.theatre.R
import sos.dev.options.video.VideoPreparePolicy

internal class VideoPreparePolicyLabel(
    private val context: Context,
) {

    /**
     * The string is read from the stored context, and adding a policy constant requires another
     * branch in this exhaustive when.
     */
    operator fun Context.invoke(mode: VideoPreparePolicy): CharSequence = when (mode) {
        VideoPreparePolicy.DEFAULT -> context.getString(R.string.devops_video_prepare_policy_default)
        VideoPreparePolicy.DENY -> context.getString(R.string.devops_video_prepare_policy_deny)
        VideoPreparePolicy.ALLOW -> context.getString(R.string.devops_video_prepare_policy_allow)
    }
}
