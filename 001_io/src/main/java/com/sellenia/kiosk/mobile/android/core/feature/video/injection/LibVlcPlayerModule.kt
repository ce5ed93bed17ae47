package com.sellenia.kiosk.mobile.android.core.feature.video.injection

import android.content.Context
import dagger.Module
import dagger.Provides
import io.torronix.display.theatre.R
import io.torronix.libvlc.RemoteVlcPlayerFactory

@Module
abstract class LibVlcPlayerModule {
    companion object {
        /** The app that carries LibVLC for this one. */
        private const val LIBVLC_PACKAGE = "io.torronix.libvlc"

        /**
         * The players of the LibVLC app, signed with the certificate in raw/libvlc; throws
         * LibVlcNotAvailableException where that app is not installed.
         */
        @Provides
        fun RemoteVlcPlayerFactory(context: Context): RemoteVlcPlayerFactory =
            RemoteVlcPlayerFactory.createExternal(context, LIBVLC_PACKAGE, R.raw.libvlc)
    }
}
