package io.torronix.display.open

import android.content.Context
import android.content.pm.PackageManager
import timber.log.Timber

/**
 * Since Lollipop the system records a dependency on each package whose code a process loads, and
 * kills the process when that package is replaced.
 */
class LollipopPackageDependencies(private val context: Context) : PackageDependencies {

    override fun addPackageDependency(packageName: String) {
        try {
            context.createPackageContext(packageName, Context.CONTEXT_INCLUDE_CODE or Context.CONTEXT_IGNORE_SECURITY)
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.w(e, "No package $packageName to depend on.")
        }
    }
}
