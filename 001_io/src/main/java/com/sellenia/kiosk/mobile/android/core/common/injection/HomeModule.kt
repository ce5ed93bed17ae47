package com.sellenia.kiosk.mobile.android.core.common.injection

import android.content.ComponentName
import android.content.Context

import dagger.Module
import dagger.Provides

import io.torronix.display.theatre.TheatreActivity

/**
 * The home screens (HomeActivity, LauncherActivity) hand on to the kiosk screen once the device
 * is ready.
 */
@Module
object HomeModule {

    @Provides
    fun delegateActivity(context: Context): ComponentName = ComponentName(context, TheatreActivity::class.java)
}
