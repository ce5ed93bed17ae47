package io.torronix.android.app.init.a11y

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InteractionGuard(
    private val context: Context,
    private val dataMarker: DataMarker
) {
    private val isDebuggable =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    private val info: PackageInfo by lazy(LazyThreadSafetyMode.NONE) {
        context.packageManager.getPackageInfo(context.packageName, 0)
    }

    private suspend fun isFirstInstall(): Boolean = withContext(Dispatchers.IO) {
        // Equal times mean the app was never updated since install.
        info.firstInstallTime == info.lastUpdateTime
    }

    private suspend fun hasClearedData(): Boolean = withContext(Dispatchers.IO) {
        !dataMarker.hasData()
    }

    /**
     * Allowed for debuggable builds, never-updated installs, or when neither marker nor session is
     * present, as after clearing data.
     */
    suspend fun shouldAllowInteraction(): Boolean {
        return if (isDebuggable) {
            true
        } else if (isFirstInstall()) {
            true
        } else {
            hasClearedData()
        }
    }
}
