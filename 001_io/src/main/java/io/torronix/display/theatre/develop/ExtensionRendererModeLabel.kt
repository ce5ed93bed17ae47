/*
 * Maps each ExtensionRendererMode constant to its display string from resources, such as ON to the
 * extension_renderer_mode_on string.
 */
package io.torronix.display.theatre.develop

import android.content.Context
import io.torronix.display.theatre.R
import sos.dev.options.video.ExtensionRendererMode

internal class ExtensionRendererModeLabel(
    private val context: Context,
) {
    /**
     * As a member extension, this is only callable with an instance in scope, for example
     * with(label) { context(mode) }. The string is read from the constructor's context. The when
     * is an expression, so a new enum constant will not compile without a branch.
     */
    operator fun Context.invoke(mode: ExtensionRendererMode): CharSequence = when (mode) {
        ExtensionRendererMode.DEFAULT -> context.getString(R.string.devops_exoplayer_extension_renderer_mode_default)
        ExtensionRendererMode.OFF -> context.getString(R.string.devops_exoplayer_extension_renderer_mode_off)
        ExtensionRendererMode.ON -> context.getString(R.string.devops_exoplayer_extension_renderer_mode_on)
        ExtensionRendererMode.PREFER -> context.getString(R.string.devops_exoplayer_extension_renderer_mode_prefer)
    }
}
