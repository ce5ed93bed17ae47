/*
 * Removes packages through the platform package manager, after checking that the running app is
 * privileged enough. The checks combine the API level, the process UID, granted permissions and
 * device-owner status. The public removal call first rejects setups that fail the privilege test,
 * then hands off to one of two strategies picked by API level. One uses PackageInstaller with a
 * local result receiver, the other a hidden delete callback. Both yield a delete code that
 * Statuses turns into a Status.
 */
package sos.control.pm.uninstall.android

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import sos.control.pm.uninstall.PackageUninstaller
import sos.control.pm.uninstall.Status
import sos.control.pm.uninstall.Statuses
import sos.extra.android.hidden.content.pm.PackageManagerH
import sos.extra.android.permission.PermissionX
import sos.extra.localintentreceiver.LocalIntentReceiver
import sos.extra.localintentreceiver.LocalIntentReceivers
import sos.extra.localintentreceiver.ktx.awaitResult

class AndroidPackageUninstaller(
    private val context: Context,
    private val pm: PackageManager,
    private val policy: DevicePolicyManager
) : PackageUninstaller {

    /**
     * True on P and later when this app is device owner. Otherwise it needs the DELETE_PACKAGES
     * permission together with the version-dependent privilege test below.
     */
    override suspend fun canUninstallPackage(): Boolean =
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && isThisAppDeviceOwner) ||
        (PermissionX.hasSelfPermission(context, "android.permission.DELETE_PACKAGES") && isSilentUninstallAllowed)

    /**
     * A getter, so it is re-read on each access and picks up a change of device owner.
     */
    private val isThisAppDeviceOwner get() = policy.isDeviceOwnerApp(context.packageName)

    /**
     * The rule grows stricter with the API level. Before N_MR1 any caller passes. From N_MR1 until
     * O_MR1 a privileged UID is needed. O_MR1 also admits holders of
     * MANAGE_PROFILE_AND_DEVICE_OWNERS, and P also admits the device owner. The highest level is
     * tested first, so branch order matters.
     */
    private val isSilentUninstallAllowed: Boolean
        get() = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                isPrivileged || canManageDeviceOwners || isThisAppDeviceOwner
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 -> {
                isPrivileged || canManageDeviceOwners
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 -> {
                isPrivileged
            }
            else -> true
        }

    // Root, system or shell UID.
    private val isPrivileged: Boolean get() = Process.myUid().let { uid ->
        uid == 0 || uid == 1000 || uid == 2000
    }

    private val canManageDeviceOwners get() =
        PermissionX.hasSelfPermission(context, "android.permission.MANAGE_PROFILE_AND_DEVICE_OWNERS")

    /**
     * Interface entry point; it passes flags 0.
     */
    override suspend fun uninstallPackage(packageName: String) =
        uninstallPackage(packageName, 0)

    /**
     * Throws UnsupportedOperationException when the privilege test fails, before any package work.
     * Only the legacy path passes flags on.
     */
    suspend fun uninstallPackage(packageName: String, flags: Int): Status {
        verifyOptions()
        return IMPL.uninstall(context, pm, packageName, flags)
    }

    private fun verifyOptions() {
        if (!isSilentUninstallAllowed) {
            throw UnsupportedOperationException("Uninstall is not supported.")
        }
    }

    // region [Implementation]

    private interface Delegate {
        suspend fun uninstall(
            context: Context,
            manager: PackageManager,
            packageName: String,
            flags: Int
        ): Status
    }

    /**
     * Used from Lollipop on. It ignores flags and reads the legacy delete code from the result
     * intent, so both paths share one Status mapping.
     */
    private class Modern : Delegate {
        override suspend fun uninstall(
            context: Context,
            manager: PackageManager,
            packageName: String,
            flags: Int
        ): Status {
            val result = manager.packageInstaller.run {
                awaitDeletePackage(this, LocalIntentReceivers.create(context), packageName)
            }
            return Statuses.get(result)
        }
        private suspend fun awaitDeletePackage(
            installer: PackageInstaller,
            receiver: LocalIntentReceiver,
            packageName: String
        ): Int {
            installer.uninstall(packageName, receiver.intentSender)
            // If the extra is missing, 0 is returned, which Statuses.get turns into a failing
            // Status with STATUS_FAILURE.
            return receiver.awaitResult()
                .data!!
                .getIntExtra(
                    "android.content.pm.extra.LEGACY_STATUS",
                    0
                )
        }
    }

    /**
     * Used before Lollipop; it calls the hidden delete API with the caller's flags.
     */
    private class Legacy : Delegate {
        override suspend fun uninstall(
            context: Context,
            manager: PackageManager,
            packageName: String,
            flags: Int
        ): Status {
            return try {
                // Only probes that the package exists. A missing package throws
                // NameNotFoundException and yields INTERNAL_ERROR without attempting removal.
                manager.getPackageInfo(packageName, 0)
                val result = awaitDeletePackage(manager, packageName, flags)
                Statuses.get(result)
            } catch (e: PackageManager.NameNotFoundException) {
                Statuses.INTERNAL_ERROR
            }
        }
        /**
         * Bridges the callback to a suspend result; the callback's second argument is the delete
         * code, and its first argument is ignored.
         */
        private suspend fun awaitDeletePackage(
            manager: PackageManager,
            packageName: String,
            flags: Int
        ): Int = suspendCoroutine {
            try {
                PackageManagerH.deletePackageCompat(manager, packageName, flags) { _, status ->
                    it.resume(status)
                }
            } catch (e: Throwable) {
                // A synchronous throw from the hidden call reaches the awaiting caller instead of
                // leaving the coroutine suspended.
                it.resumeWithException(e)
            }
        }
    }

    // endregion

    private companion object {

        /**
         * Chosen once for the class, so every instance shares the same strategy.
         */
        @Deprecated("")
        private val IMPL: Delegate =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) Modern() else Legacy()
    }
}
