package io.torronix.display.theatre.debug

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.torronix.feature.cosu.application.CosuSetupController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sos.control.kiosk.KioskManager

/**
 * Opens the launcher / maintenance dialog ([HomeAppListFragment]) while kiosk mode is off, where it is the way out
 * of the kiosk: this app holds HOME or owns the device. Kiosk mode back on closes it.
 */
class DebugDialogManager(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val packageManager: PackageManager,
    private val cosu: CosuSetupController,
    private val kiosk: KioskManager,
    private val homeActivity: ComponentName,
) {

    fun subscribe(scope: CoroutineScope): Job = kiosk.kioskModeEnabledFlow()
        .onEach { enabled ->
            if (enabled) hideLauncherDialog() else if (isWayOut()) showLauncherDialog()
        }
        .launchIn(scope)

    private fun isWayOut(): Boolean {
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addCategory(Intent.CATEGORY_DEFAULT)
        val currentHome = packageManager.resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
        val holdsHome = currentHome != null && ComponentName(currentHome.packageName, currentHome.name) == homeActivity
        return holdsHome || cosu.isDeviceOwner
    }

    fun showLauncherDialog() {
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(HomeAppListFragment.TAG) != null) return
        HomeAppListFragment().show(fragmentManager, HomeAppListFragment.TAG)
    }

    fun hideLauncherDialog() {
        (fragmentManager.findFragmentByTag(HomeAppListFragment.TAG) as? DialogFragment)?.dismissAllowingStateLoss()
    }
}
