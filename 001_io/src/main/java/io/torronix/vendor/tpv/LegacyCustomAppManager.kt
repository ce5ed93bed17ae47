/*
 * Records a chosen app in Settings.System: its label, a launch URI for its main activity and, on
 * devices passing the tablet check, a boot source marker. Each value is written only when the
 * stored one differs.
 */
package io.torronix.vendor.tpv

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.provider.Settings

import io.torronix.android.common.device.isPhilipsTablet

import timber.log.Timber

class LegacyCustomAppManager(private val cr : ContentResolver, pm : PackageManager, context: Context) :
        AbstractCustomAppManager(pm, context) {
    @SuppressLint("WrongConstant")
    override suspend fun setCustomApp(info: ApplicationInfo) {
        val packageName = info.packageName

        val appName = info.loadLabel(pm).toString()
        if (Settings.System.getString(cr, "pd_apk_package_name") != appName) {
            Settings.System.putString(cr, "pd_apk_package_name", appName)
        }
        
        // Throws NullPointerException if the package has no launcher activity, after the label is
        // already stored.
        val launchIntent = pm.getLaunchIntentForPackage(packageName)!!
        // Only the component is kept, so com.example.app/.Main becomes
        // intent:#Intent;component=com.example.app/.Main;end.
        val intentUri = Intent().setComponent(launchIntent.component).toUri(Intent.URI_INTENT_SCHEME)
        Timber.d( "App uri: $intentUri")
        if (Settings.System.getString(cr, "pd_apk_package_intent_uri") != intentUri) {
            Settings.System.putString(cr, "pd_apk_package_intent_uri", intentUri)
        }

        if (isPhilipsTablet()) {
            if (Settings.System.getString(cr, "pd_boot_on_source_id") != "CustomApp") {
                Settings.System.putString(cr, "pd_boot_on_source_id", "CustomApp")
            }
        }
    }
}
