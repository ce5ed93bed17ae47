/*
 * Turns a package name into its ApplicationInfo off the caller's thread and passes it to the
 * subclass's setCustomApp(info), which records the chosen app.
 */
package io.torronix.vendor.tpv

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class AbstractCustomAppManager(protected val pm : PackageManager, private val context: Context) : CustomAppManager {
    internal fun resolveApplicationInfo(packageName: String) : ApplicationInfo {
        return if (context.packageName == packageName) {
            context.applicationInfo
        } else {
            // Throws NameNotFoundException when the package is not installed, so setCustomApp
            // fails before any subclass code runs.
            pm.getApplicationInfo(packageName, 0)
        }
    }

    protected abstract suspend fun setCustomApp(info: ApplicationInfo)

    override suspend fun setCustomApp(packageName: String) {
        withContext(Dispatchers.Default) {
            setCustomApp(resolveApplicationInfo(packageName))
        }
    }
}
