/*
 * Makes sure the required DM packages and the platform-independent packages are installed, asking
 * for DM whitelist access and storage permissions along the way. ensureDmInstalled is the entry
 * point. It waits briefly, disables the package verifier, runs the DM pass, and logs an error if
 * the app is blacklisted. It then runs the platform-agnostic pass, but only when the DM pass did
 * not throw. In the DM pass, entries that may interact can request access before and after their
 * install. Blocking platform queries run through PlatformClient2 on the dispatcher field.
 */
package io.torronix.android.app.init.dm

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.AppOpsManager.MODE_ALLOWED
import android.app.AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW
import android.content.Context
import android.os.Build
import androidx.annotation.VisibleForTesting
import io.torronix.android.app.init.a11y.InteractionGuard
import io.torronix.dm.installer.DmInstaller
import io.torronix.dm.installer.OptionalUpgradeFailure
import io.torronix.dm.platform.PlatformClient2
import io.torronix.dm.platform.RequestAccessResult
import io.torronix.feature.cosu.application.CosuSetupController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import sos.extra.android.permission.PermissionX
import sos.extra.appops.AppOps
import timber.log.Timber

class DmInstallerInvokerImpl(
    private val installer: DmInstaller,
    private val interactionGuard: InteractionGuard,
    private val context: Context,
    private val client: PlatformClient2,
    private val cosu: CosuSetupController,
    private val appOps: AppOps
) : DmInstallerInvoker {

    /**
     * Every withContext call in this class runs on this dispatcher.
     */
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun ensureDmInstalled() {
        delay(500)
        cosu.disablePackageVerifier()

        try {
            ensureDmPackages()
        } catch (e: NoSuchElementException) {
            Timber.w("No DM apps available for this platform.")
        } finally {
            if (isThisAppBlacklisted()) {
                Timber.e(IllegalStateException("This app has been blacklisted from Device Management Platform!"))
            }
        }
        ensurePlatformAgnosticPackages()
    }

    private suspend fun ensureDmPackages() {
        var permissionsAllowed = ensurePermissionsCompat()
        var dmAccessAllowed = isThisAppWhitelisted()

        // Keeps requesting DM access while a usable DM platform is present, then grants runtime permissions.
        suspend fun ensureWhitelist() {
            // Repeats the request until it returns ALLOWED, the app becomes blacklisted, or the
            // platform's API version reads 0. There is no retry limit.
            while (!dmAccessAllowed && !isThisAppBlacklisted() && isAnyDmPlatformInstalled()) {
                dmAccessAllowed = requestDmAccess()
            }

            // Permissions are retried only after access is granted, because the grant goes through
            // the platform client's package manager.
            if (dmAccessAllowed && !permissionsAllowed) {
                permissionsAllowed = ensurePermissionsCompat()
            }
        }

        for ((packageName, versionRange, dmDependent) in RequiredDmPackages.requiredDmPackages) {
            Timber.v("Ensuring at least $packageName $versionRange is installed...")

            // Interaction needs both a DM-dependent entry and the guard's consent. The install
            // then gets 5 instead of 0 as its third argument.
            var shouldAllowInteraction = dmDependent
            if (shouldAllowInteraction && !interactionGuard.shouldAllowInteraction()) {
                Timber.w("Disallow interactive installation...")
                shouldAllowInteraction = false
            }

            if (shouldAllowInteraction && isAnyDmPlatformInstalled()) {
                ensureWhitelist()
            }

            try {
                installer.ensurePackageInstalled(packageName, versionRange, if (shouldAllowInteraction) 5 else 0)
            } catch (e: OptionalUpgradeFailure) {
                Timber.w(e.toString())
            }

            // Whitelist status is read again from the platform rather than reusing the earlier
            // flag, then the access and permission step runs once more.
            if (shouldAllowInteraction) {
                dmAccessAllowed = isThisAppWhitelisted()
                ensureWhitelist()
            }
        }
    }

    @VisibleForTesting
    internal suspend fun requestDmAccess(): Boolean {
        val result = client.whitelist.requestAccess(context)
        if (result == RequestAccessResult.ALLOWED) {
            Timber.i("DM access allowed.")
        } else {
            Timber.e("DM access status: $result")
        }
        return (result == RequestAccessResult.ALLOWED)
    }

    private suspend fun ensurePlatformAgnosticPackages() {
        val delivery = 2
        for ((packageName, versionRange) in RequiredDmPackages.requiredOtherPackages) {
            try {
                installer.ensurePackageInstalled(packageName, versionRange, delivery)
                // The overlay app-op is set only for this package, only on API 29 or later, and
                // only when app ops can set modes. getPackageUid throws if the package is absent,
                // which the Throwable handler below catches.
                if (packageName == "io.torronix.kickstarter" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && appOps.canSetMode()) {
                    val uid = context.packageManager.getPackageUid(packageName, 0)
                    appOps.setMode(OPSTR_SYSTEM_ALERT_WINDOW, uid, packageName, MODE_ALLOWED)
                }
            } catch (e: NoSuchElementException) {
                Timber.w("Missing bundled $packageName $versionRange.")
            } catch (t: Throwable) {
                Timber.w(t, "Failed to install $packageName $versionRange.")
            }
        }
    }

    @VisibleForTesting
    internal suspend fun isAnyDmPlatformInstalled(): Boolean =
        withContext(dispatcher) {
            // An API version of 0 is treated as no DM platform being present.
            client.version.apiVersion != 0
        }

    @VisibleForTesting
    internal suspend fun ensurePermissionsCompat(): Boolean {
        // Below API 23 there are no runtime permissions, so they count as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            withContext(dispatcher) { ensurePermissions() }
        } else {
            true
        }
    }

    /**
     * Returns true if the permissions are already held or the grant call returns without throwing.
     * Granted permissions are not checked again afterwards.
     */
    private fun ensurePermissions(): Boolean {
        try {
            val permissions = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
            if (!hasSelfPermissions(context, *permissions)) {
                client.pm.grantRuntimePermissions(context.packageName, *permissions)
            }
            return true
        } catch (e: Throwable) {
            // Any failure means the permissions could not be ensured.
        }
        return false
    }

    @Suppress("SameParameterValue")
    private fun hasSelfPermissions(context: Context, vararg permissions: String): Boolean {
        // Stops at the first missing permission. An empty list yields true.
        permissions.forEach { permission ->
            if (!PermissionX.hasSelfPermission(context, permission)) {
                return false
            }
        }
        return true
    }

    private suspend fun isThisAppWhitelisted() =
        withContext(dispatcher) {
            client.whitelist.isThisAppWhitelisted()
        }

    @VisibleForTesting
    internal suspend fun isThisAppBlacklisted() =
        withContext(dispatcher) {
            client.whitelist.isThisAppBlacklisted()
        }

}
