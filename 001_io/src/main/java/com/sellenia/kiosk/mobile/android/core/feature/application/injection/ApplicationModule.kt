package com.sellenia.kiosk.mobile.android.core.feature.application.injection

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.os.Build

import com.sellenia.kiosk.mobile.android.debug.DebugActivity
import com.sellenia.kiosk.mobile.android.webview.activity.HomeActivity

import dagger.Module
import dagger.Provides

import io.torronix.kickstarter.Kickstarter
import io.torronix.kickstarter.KickstarterClient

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

        /** The app's home screen, which the start-up agendas make the device's launcher. */
        @Provides
        fun HomeActivity(application: Context): ComponentName = HomeActivity.getComponentName(application)

        /** The debug screen. */
        @Provides
        fun DebugActivity(application: Context): ComponentName = ComponentName(application, DebugActivity::class.java)

        /** The kickstarter companion app, reached through its content provider. */
        @Provides
        fun Kickstarter(application: Context): Kickstarter = KickstarterClient(application.contentResolver)

    }

}
