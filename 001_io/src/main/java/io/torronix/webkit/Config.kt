/*
 * Finds the PackageInfo of the system's default WebView provider, returning null whenever it
 * cannot be resolved.
 */
package io.torronix.webkit

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import androidx.webkit.WebViewCompat

internal object Config {
    /**
     * Looked up once, when the object loads. getIdentifier yields 0 if the framework lacks this
     * string, getString(0) then throws, and the catch below turns that into null.
     */
    private val webViewPackageNameId =
        Resources.getSystem().getIdentifier("config_webViewPackageName", "string", "android")

    private val webViewPackageNameString =
        try {
            Resources.getSystem().getString(webViewPackageNameId)
        } catch (e: Resources.NotFoundException) {
            null
        }

    fun getDefaultWebViewPackage(context: Context): PackageInfo? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            WebViewCompat.getCurrentWebViewPackage(context)
        } else {
            webViewPackageNameString
                ?.let { webViewPackageName ->
                    try {
                        context.packageManager.getPackageInfo(webViewPackageName, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        null
                    }
                }
        }
}
