/*
 * Stores a chosen buffer-for-playback value by rebuilding the options inside the view model's
 * update.
 */
package io.torronix.display.theatre.develop

import sos.dev.options.video.BUFFER_FOR_PLAYBACK_MS

internal suspend fun DeveloperOptionsFragment.saveBufferForPlaybackValue(value: Int) {
	viewModel.updateDeveloperOptions { options ->
		options
			.newBuilder()
			.with(BUFFER_FOR_PLAYBACK_MS, value)
			.build()
	}
}
