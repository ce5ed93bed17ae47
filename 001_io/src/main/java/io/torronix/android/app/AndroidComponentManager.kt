package io.torronix.android.app

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import sos.extra.android.pm.componentName
import sos.extra.android.pm.disableComponent
import sos.extra.android.pm.resetComponent
import timber.log.Timber

class AndroidComponentManager(
    private val context: Context,
    private val am: ActivityManager,
    private val pm: PackageManager,
    private val packageName: String
) {

    /**
     * Resets every receiver returned by [receivers].
     */
    fun resetReceivers() {
        receivers().forEach {
            pm.resetComponent(it)
        }
    }

    /**
     * Disable [BroadcastReceiver] so any intent would never reach them.
     */
    fun disableReceivers() {
        receivers().forEach {
            pm.disableComponent(it)
        }
    }

    /**
     * Stops all running services of this package.
     */
    fun stopServices() {
        Timber.d("Stopping services...")
        // Int.MAX_VALUE lifts the count limit so no running service is left out; the package
        // filter keeps other apps' services untouched.
        am.getRunningServices(Int.MAX_VALUE)
            .asSequence()
            .filter { it.service.packageName == packageName }
            .forEach {
                // Each stop is guarded so one failing service does not keep the rest from being
                // stopped.
                try {
                    context.stopService(Intent().setComponent(it.service))
                } catch (t: Throwable) {
                    Timber.e(t, "Failed to stop service: ${it.service.toShortString()}")
                }
            }
    }

    /**
     * [ComponentName]s of all [BroadcastReceiver] except Device Admin and Firebase-based ones.
     */
    private fun receivers(): Sequence<ComponentName> {
        // Disabled receivers are included so resetReceivers can find and restore ones an earlier
        // disableReceivers turned off. A package with no receivers yields an empty sequence.
        return pm.getPackageInfo(packageName, PackageManager.GET_RECEIVERS or PackageManager.MATCH_DISABLED_COMPONENTS)
            .receivers
            ?.asSequence()
            ?.filter { it.permission != "android.permission.BIND_DEVICE_ADMIN" }
            ?.filterNot { it.name.contains("firebase") }
            ?.map { it.componentName() }
            ?: emptySequence()
    }

    /**
     * Resets every service returned by [services].
     */
    fun resetServices() {
        services().forEach {
            pm.resetComponent(it)
        }
    }

    /**
     * Disable [Service] so any intent would never reach them.
     */
    fun disableServices() {
        services().forEach {
            pm.disableComponent(it)
        }
    }

    /**
     * [ComponentName]s of all [Service] except Firebase-based ones.
     */
    private fun services(): Sequence<ComponentName> {
        // As with receivers, disabled services are listed too so resetServices can restore them;
        // no services yields an empty sequence.
        return pm.getPackageInfo(packageName, PackageManager.GET_SERVICES or PackageManager.MATCH_DISABLED_COMPONENTS)
            .services
            ?.asSequence()
            ?.filterNot { it.name.contains("firebase") }
            ?.map { it.componentName() }
            ?: emptySequence()
    }
}
