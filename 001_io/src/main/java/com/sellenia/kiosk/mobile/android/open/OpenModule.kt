package com.sellenia.kiosk.mobile.android.open

import android.net.Uri
import android.os.Build
import dagger.Module
import dagger.Provides
import io.torronix.display.open.LegacyPackageDependencies
import io.torronix.display.open.LollipopPackageDependencies
import io.torronix.display.open.OpenModuleSpec
import io.torronix.display.open.PackageDependencies
import javax.inject.Provider

/**
 * The Open module is the installer package `io.torronix.open`: its file provider serves its assets,
 * the bundled applet under `applet/`, to this app.
 */
@Module
object OpenModule {

    @Provides
    fun openAppletBaseUri(): Uri = Uri.parse("content://io.torronix.open.fileprovider/applet")

    @Provides
    fun openModuleSpec(): OpenModuleSpec = OpenModuleSpec(packageName = "io.torronix.open", manifestName = "manifest.json")

    @Provides
    fun packageDependencies(
        legacy: Provider<LegacyPackageDependencies>,
        lollipop: Provider<LollipopPackageDependencies>,
    ): PackageDependencies =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) lollipop.get() else legacy.get()
}
