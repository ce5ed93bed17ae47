package com.sellenia.kiosk.mobile.android.core.feature.application.injection

import android.Manifest
import android.os.Build

import dagger.Module
import dagger.Provides

@Module
abstract class ApplicationModule {

    companion object {

        /**
         * The runtime permissions the app waits for before it connects to the server. Shared
         * storage needs them up to S_V2; from TIRAMISU on, app files and media need none.
         */
        @Provides
        fun WantedPermissions(): List<String> =
            if (Build.VERSION.SDK_INT in Build.VERSION_CODES.M..Build.VERSION_CODES.S_V2) {
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                emptyList()
            }

    }

}
