/*
 * Options transform for the buffer checkbox: checked sets the buffer option to its default, and
 * unchecked sets it to null, meaning unset.
 */
package io.torronix.display.theatre.develop

import sos.dev.options.DeveloperOptions
import sos.dev.options.video.BUFFER_FOR_PLAYBACK_MS

internal class BufferForPlaybackDefaultUpdate(
	private val checked: Boolean
): (DeveloperOptions) -> DeveloperOptions {
	override fun invoke(options: DeveloperOptions): DeveloperOptions = options
		.newBuilder()
		.with(
			BUFFER_FOR_PLAYBACK_MS,
			when (checked) {
				true -> BUFFER_FOR_PLAYBACK_MS.original.defaultValue
				false -> null
			}
		)
		.build()
}
