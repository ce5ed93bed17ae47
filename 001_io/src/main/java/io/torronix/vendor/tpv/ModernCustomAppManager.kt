/*
 * Stores a chosen app's label, its launch component as an intent URI and, on devices passing the
 * tablet check, a boot source marker in the Settings.Signage table. Each value is written only
 * when the stored one differs.
 */
package io.torronix.vendor.tpv

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import com.bellatra.providers.signage.Settings

import io.torronix.android.common.device.isPhilipsTablet

import timber.log.Timber

class ModernCustomAppManager(private val cr : ContentResolver, pm : PackageManager, context: Context) :
        AbstractCustomAppManager(pm, context) {
    @SuppressLint("WrongConstant")
    override suspend fun setCustomApp(info: ApplicationInfo) {
        val packageName = info.packageName

        val appName = info.loadLabel(pm).toString()
        if (Settings.Signage.getString(cr, "pd_apk_package_name") != appName) {
            Settings.Signage.putString(cr, "pd_apk_package_name", appName)
        }

        // Throws NullPointerException when the package has no launcher activity, leaving the label
        // already written.
        val launchIntent = pm.getLaunchIntentForPackage(packageName)!!
        // The URI comes from a bare Intent holding only the component, so the launcher action and
        // category are not stored.
        val intentUri = Intent().setComponent(launchIntent.component).toUri(Intent.URI_INTENT_SCHEME)
        Timber.d("App uri: $intentUri")
        if (Settings.Signage.getString(cr, "pd_apk_package_intent_uri") != intentUri) {
            Settings.Signage.putString(cr, "pd_apk_package_intent_uri", intentUri)
        }

        if (isPhilipsTablet()) {
            if (Settings.Signage.getString(cr, "pd_boot_on_source_id") != "CustomApp") {
                Settings.Signage.putString(cr, "pd_boot_on_source_id", "CustomApp")
            }
        }
    }
}
