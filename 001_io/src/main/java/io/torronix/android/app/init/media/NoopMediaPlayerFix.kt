package io.torronix.android.app.init.media

import timber.log.Timber

object NoopMediaPlayerFix : MediaPlayerFix {
    override suspend fun isNeeded(): Boolean {
        return false
    }

    override suspend fun apply() {
        Timber.d("Media Player fix is not needed on this platform.")
    }
}
