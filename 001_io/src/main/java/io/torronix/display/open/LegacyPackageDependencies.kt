package io.torronix.display.open

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import sos.control.power.ApplicationRestarter
import timber.log.Timber

/**
 * Before Lollipop the system keeps no package dependencies: the app restarts itself when a package
 * it depends on is replaced or removed.
 */
class LegacyPackageDependencies(
    private val context: Context,
    private val restarter: ApplicationRestarter,
) : PackageDependencies {

    private val packageNames = mutableSetOf<String>()

    override fun addPackageDependency(packageName: String) {
        synchronized(packageNames) {
            if (!packageNames.add(packageName)) return
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_REPLACED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
            addDataSchemeSpecificPart(packageName, 0)
        }
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Timber.i("Package dependency $packageName changed (${intent.action}), restarting...")
                restarter.restartApplication(true)
            }
        }, filter)
    }
}
