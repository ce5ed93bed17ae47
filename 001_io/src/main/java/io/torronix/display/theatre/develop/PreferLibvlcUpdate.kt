/*
 * Options transform that rebuilds the given options with the prefer-libvlc flag set to the
 * checkbox state.
 */
package io.torronix.display.theatre.develop

import sos.dev.options.DeveloperOptions
import sos.dev.options.video.PREFER_LIBVLC

internal class PreferLibvlcUpdate(
	private val checked: Boolean
) : (DeveloperOptions) -> DeveloperOptions {
	override fun invoke(options: DeveloperOptions) = options
		.newBuilder()
		.with(PREFER_LIBVLC, checked)
		.build()
}
