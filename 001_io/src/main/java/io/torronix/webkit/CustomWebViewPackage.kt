/*
 * Exposes the loaded WebView package info and asks WebViewFactory to switch to a preferred WebView
 * package, without letting that attempt throw.
 */
package io.torronix.webkit

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import java.lang.reflect.InvocationTargetException
import timber.log.Timber

object CustomWebViewPackage {
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun getLoadedPackageInfo(): PackageInfo? = LoadedPackage.getPackageInfo()

    fun tryEnsurePreferred(context: Context) {
        try {
            WebViewFactory.ensurePreferredWebViewPackage(context)
        } catch (e: PackageManager.NameNotFoundException) {
            if (Timber.isLoggable(Log.WARN, null)) {
                Timber.log(Log.WARN, null, null, "No preferred WebView package installed.")
            }
        } catch (throwable: Throwable) {
            if (Timber.isLoggable(Log.ERROR, null)) {
                Timber.log(Log.ERROR, null, throwable, "Failed to use custom WebView package.")
            }
        }
    }
}
