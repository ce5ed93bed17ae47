package com.sellenia.kiosk.mobile.android.core.common.injection

import android.content.SharedPreferences

import com.sellenia.kiosk.mobile.android.core.common.dataaccess.RxSharedPreferencesPropertyFactory
import com.sellenia.kiosk.mobile.android.core.common.domain.PropertyFactory

import dagger.Module
import dagger.Provides

import io.torronix.display.json.JsonAdapters

/**
 * Properties of the main graph, kept as JSON in the app's default preferences.
 */
@Module
class PropertyModule {

    @Provides
    fun providePropertyFactory(sharedPreferences: SharedPreferences, moshiJsonAdapters: JsonAdapters): PropertyFactory =
        RxSharedPreferencesPropertyFactory(sharedPreferences, moshiJsonAdapters)
}
