/*
 * Makes a given activity the default home screen by replacing the preferred-activity entry for the
 * home intent filter through a hidden package-manager call. It also reports whether the app holds
 * the permission needed to change preferred applications. Both methods run on the inherited
 * dispatcher.
 */
package io.torronix.android.app.init.home

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.withContext
import sos.extra.android.hidden.content.pm.PackageManagerH
import sos.extra.android.permission.PermissionX

class SignatureLauncherManager(
    private val context: Context,
    packageManager: PackageManager,
) : AbstractLauncherManager(packageManager) {

    override suspend fun setLauncher(name: ComponentName): Unit = withContext(dispatcher) {
        val homeActivities = packageManager
            .queryIntentActivities(HOME_INTENT, 0)
        // Highest match among home activities, never below 0.
        val match = homeActivities
            .fold(0) { acc, info -> maxOf(acc, info.match) }
        val activities = homeActivities
            .map { ComponentName(it.activityInfo.packageName, it.activityInfo.name) }
            .toTypedArray()
        // The preference covers every resolved home activity, with name chosen among them.
        PackageManagerH.replacePreferredActivityCompat(
            packageManager,
            HOME_INTENT_FILTER,
            match,
            activities,
            name // the only specified default launcher
        )
    }

    override suspend fun canSetLauncher(): Boolean = withContext(dispatcher) {
        // Only checks the permission and does not attempt the change.
        PermissionX.hasSelfPermission(
            context,
            "android.permission.SET_PREFERRED_APPLICATIONS"
        )
    }
}
