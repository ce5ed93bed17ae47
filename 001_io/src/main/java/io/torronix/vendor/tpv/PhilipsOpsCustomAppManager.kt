package io.torronix.vendor.tpv

import android.content.ContentResolver
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import com.bellatra.app.defaulthome.Settings

/**
 * Custom app manager that sets the custom boot source through the TPV default home settings.
 */
class PhilipsOpsCustomAppManager(private val cr : ContentResolver, pm : PackageManager, context: Context) :
        AbstractCustomAppManager(pm, context) {
    /**
     * Delegates entirely to the default home settings; no launch intent is resolved here.
     */
    override suspend fun setCustomApp(info: ApplicationInfo) {
        Settings.setCustomBootOnSource(cr, pm, info)
    }
}
