package io.torronix.android.app.init.home

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.extra.android.pm.componentName

abstract class AbstractLauncherManager(
    protected val packageManager: PackageManager
): LauncherManager {

    /**
     * Package manager queries run off the main thread.
     */
    internal val dispatcher = Dispatchers.Default

    override suspend fun getLauncher() = withContext(dispatcher) {
        // Throws if nothing resolves for the home intent. With several homes and no default, the
        // result may be the system chooser rather than a launcher.
        val ai: ActivityInfo = packageManager.resolveActivity(HOME_INTENT, 0)!!.activityInfo
        ai.componentName()
    }

    companion object {

        /**
         * Intent for the home activity.
         * REMINDER: Must not be changed as its used by reference.
         */
        @JvmField
        val HOME_INTENT = Intent().apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_HOME)
            addCategory(Intent.CATEGORY_DEFAULT)
        }

        /** REMINDER: Must not be changed as its used by reference. */
        @JvmField
        val HOME_INTENT_FILTER = HOME_INTENT.run {
            // Built from HOME_INTENT, so the filter holds the same action and categories (MAIN,
            // HOME, DEFAULT).
            IntentFilter(action).apply {
                categories?.toTypedArray()?.forEach {
                    addCategory(it)
                }
            }
        }

    }

}
