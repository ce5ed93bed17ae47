/*
 * Flips the cleartext-traffic option between YES and NO inside one view-model update, so the new
 * value comes from the options that update passes in.
 */
package io.torronix.display.theatre.develop

import sos.dev.options.net.ALLOW_CLEARTEXT_TRAFFIC
import sos.dev.options.net.AllowCleartextTraffic

internal suspend fun DeveloperOptionsFragment.toggleCleartextTraffic() {
	viewModel.updateDeveloperOptions { options ->
		val newValue = when (options[ALLOW_CLEARTEXT_TRAFFIC]) {
			AllowCleartextTraffic.NO -> AllowCleartextTraffic.YES
			AllowCleartextTraffic.YES -> AllowCleartextTraffic.NO
		}
		options
			.newBuilder()
			.with(ALLOW_CLEARTEXT_TRAFFIC, newValue)
			.build()
	}
}
