/*
 * Decides whether a package can enter immersive mode without the system confirmation prompt, and
 * makes that so when it cannot. Both methods first read the secure "immersive_mode_confirmations"
 * setting, where "confirmed" covers every package. hasPersistentImmersiveMode also accepts a
 * comma-separated list of package names there. After that, both consult PolicyControl once it has
 * been reloaded from the content resolver. All PolicyControl access runs under one mutex held in
 * the companion, so it is shared by every instance. ensurePersistentImmersiveMode edits the
 * filters under that lock, flattens them to a string, then writes it to the global
 * "policy_control" setting.
 */
package io.torronix.android.app.init.immersive

import android.content.ContentResolver

import io.torronix.feature.cosu.domain.ImmersiveModeController

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import sos.extra.settings.Settings

import timber.log.Timber

class ModernImmersiveModeController(
    private val secureSettings: Settings,
    private val globalSettings: Settings,
    private val cr: ContentResolver,
) : ImmersiveModeController {

    override suspend fun hasPersistentImmersiveMode(packageName: String): Boolean {
        val rawConfirmations = secureSettings[IMMERSIVE_MODE_CONFIRMATIONS]
        if (rawConfirmations == "confirmed") return true
        // For example, "com.a,com.b" yields [com.a, com.b], and a missing setting yields an empty
        // list, so only the PolicyControl check remains.
        val oldPolicyConfirmations = rawConfirmations?.split(",") ?: emptyList()
        if (packageName in oldPolicyConfirmations) return true
        return mutex.withLock {
            // Reloading inside the lock makes the check read the current global setting, not a
            // state left over from an earlier call.
            PolicyControl.reloadFromSetting(cr)
            PolicyControl.disableImmersiveConfirmation(packageName)
        }
    }

    override suspend fun ensurePersistentImmersiveMode(packageName: String) {
        val oldPolicyConfirmations = secureSettings[IMMERSIVE_MODE_CONFIRMATIONS]
        if (oldPolicyConfirmations == "confirmed") {
            Timber.v("Immersive mode pre-confirmed for everyone.")
            return
        }
        val value = mutex.withLock {
            PolicyControl.reloadFromSetting(cr)
            if (PolicyControl.disableImmersiveConfirmation(packageName)) {
                Timber.v("Immersive mode pre-confirmed by policy.")
                // withLock is inline, so this returns from ensurePersistentImmersiveMode itself,
                // and the global setting is not written.
                return
            }
            // This is checked before any filter is modified, so a missing permission leaves the
            // PolicyControl state untouched.
            if (!globalSettings.canWrite()) throw UnsupportedOperationException("No permission.")
            PolicyControl.sImmersiveNavigationFilter?.mWhitelist?.remove(packageName)
            PolicyControl.sImmersiveNavigationFilter?.mBlacklist?.remove(packageName)
            PolicyControl.sImmersiveStatusFilter?.mWhitelist?.remove(packageName)
            PolicyControl.sImmersiveStatusFilter?.mBlacklist?.remove(packageName)
            PolicyControl.sImmersivePreconfirmationsFilter?.mBlacklist?.remove(packageName)
            PolicyControl.whitelistPreconfirmation(packageName)
            PolicyControl.sSettingValue = null
            PolicyControl.flattenToString()
        }

        // The write happens after the lock is released and uses the string flattened while it was
        // held.
        globalSettings.put(POLICY_CONTROL, value)
        Timber.i("Immersive mode confirmed using Policy Control.")
    }

    private companion object {
        private const val IMMERSIVE_MODE_CONFIRMATIONS = "immersive_mode_confirmations"
        private const val POLICY_CONTROL = "policy_control"
        private val mutex = Mutex()
    }
}
