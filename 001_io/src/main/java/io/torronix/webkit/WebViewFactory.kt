package io.torronix.webkit

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import timber.log.Timber

/**
 * Chooses the system's WebView provider through the platform's hidden WebView update service
 * (`android.webkit.WebViewFactory.getUpdateService()`, reached by reflection). The preferred
 * package is the newest of the valid provider packages installed; switching needs
 * WRITE_SECURE_SETTINGS, as the settings' own WebView implementation option does.
 */
internal object WebViewFactory {

    @Throws(PackageManager.NameNotFoundException::class)
    fun ensurePreferredWebViewPackage(context: Context) {
        val service = Class.forName("android.webkit.WebViewFactory").getMethod("getUpdateService").invoke(null)
            ?: throw PackageManager.NameNotFoundException("WebView not supported")
        val type = Class.forName("android.webkit.IWebViewUpdateService")
        val preferred = (type.getMethod("getValidWebViewPackages").invoke(service) as Array<*>)
            .map { it!!.javaClass.getField("packageName").get(it) as String }
            .maxByOrNull { versionOf(context.packageManager.getPackageInfo(it, 0)) }
            ?: throw PackageManager.NameNotFoundException("No valid WebView package")
        if (type.getMethod("getCurrentWebViewPackageName").invoke(service) == preferred) return
        val chosen = type.getMethod("changeProviderAndSetting", String::class.java).invoke(service, preferred)
        Timber.i("WebView provider $chosen, preferred $preferred.")
    }

    @Suppress("DEPRECATION")
    private fun versionOf(info: PackageInfo): Long =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
}
