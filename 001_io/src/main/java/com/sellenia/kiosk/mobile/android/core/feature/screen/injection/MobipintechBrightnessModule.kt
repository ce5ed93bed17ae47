package com.sellenia.kiosk.mobile.android.core.feature.screen.injection

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.Module
import dagger.Provides

@Module
abstract class MobipintechBrightnessModule {
    @Module
    companion object {
        /**
         * The store of DataStoreMobipintechBrightnessStore, in the app's datastore directory.
         */
        @Provides
        fun DataStore(context: Context): DataStore<Preferences> =
            PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("mobipintechBrightness") }
    }
}
