/*
 * Supplies the demo-mode storage bindings: a private SharedPreferences file, a PropertyFactory
 * built on those preferences and the injected JsonAdapters, and a File at the shared external
 * storage root that carries the ExternalDuidFile qualifier.
 */
package com.sellenia.kiosk.mobile.android.core.feature.demo.injection

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment

import com.sellenia.kiosk.mobile.android.core.common.dataaccess.RxSharedPreferencesPropertyFactory
import com.sellenia.kiosk.mobile.android.core.common.domain.PropertyFactory

import dagger.Module
import dagger.Provides
import dagger.Reusable

import io.torronix.display.json.JsonAdapters

import java.io.File

@Module
abstract class DemoModeModule {
    @Module
    companion object {

        @JvmStatic
        @Provides
        @Reusable
        fun SharedPreferences(context: Context): SharedPreferences = context.getSharedPreferences("demomode", Context.MODE_PRIVATE)

        @JvmStatic
        @Provides
        @Reusable
        fun PropertyFactory(prefs: SharedPreferences, jsonAdapters: JsonAdapters): PropertyFactory = RxSharedPreferencesPropertyFactory(prefs, jsonAdapters)

        @JvmStatic
        @Provides
        @Reusable
        @ExternalDuidFile
        fun ExternalDuidFile(): File {
            // The parent of a public directory is the external storage root, so the argument only
            // serves to reach that root; the file sits outside app-private storage, where writing
            // needs storage access.
            val publicRoot = Environment.getExternalStoragePublicDirectory("x").parentFile
            return File(publicRoot, "demoduid.sos")
        }

    }
}
