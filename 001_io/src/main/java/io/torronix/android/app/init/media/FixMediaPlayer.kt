/*
 * Startup agenda that obtains a media player fix from the provider on each run, applies it only
 * when needed, and logs the outcome.
 */
package io.torronix.android.app.init.media

import io.torronix.android.app.init.Agenda
import javax.inject.Provider
import timber.log.Timber

class FixMediaPlayer(
    private val delegate: Provider<MediaPlayerFix>,
) : Agenda {
    override val name: String
        get() = "FixMediaPlayer"

    override suspend fun tryPerform() {
        runCatching {
            val delegate = delegate.get()

            if (!delegate.isNeeded())
                // This non-local return exits tryPerform, so nothing is logged.
                return

            delegate.apply()

            Timber.i("Fixed Media Player.")
        }.onFailure {
            Timber.e(it, "Couldn't fix Media Player.")
        }
    }
}
