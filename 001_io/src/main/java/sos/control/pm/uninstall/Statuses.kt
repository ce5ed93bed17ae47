/*
 * Builds Status values that pair a PackageManager delete code with the matching PackageInstaller
 * status. It keeps shared instances for success, internal error and abort, and maps any other
 * delete code on demand.
 */
package sos.control.pm.uninstall

import android.content.pm.PackageInstaller

object Statuses {

    val SUCCESS = Status(
        1, // PackageManager.DELETE_SUCCEEDED
        PackageInstaller.STATUS_SUCCESS
    )

    val INTERNAL_ERROR = Status(
        -1, // PackageManager.DELETE_FAILED_INTERNAL_ERROR
        PackageInstaller.STATUS_FAILURE
    )

    val ABORTED = Status(
        -5, // PackageManager.DELETE_FAILED_ABORTED
        PackageInstaller.STATUS_FAILURE_ABORTED
    )

    /**
     * [android.content.pm.PackageManager#deletePackage].
     */
    fun get(deleteStatus: Int) = if (deleteStatus == 1) {
        // Code 1 reuses the shared constant rather than building a new equal instance.
        SUCCESS
    } else {
        Status(deleteStatus, deleteStatusToPublicStatus(deleteStatus))
    }

    /**
     * Several delete codes collapse into one public status. For example, -3 becomes
     * STATUS_FAILURE_BLOCKED, and an unlisted code such as 0 falls through to STATUS_FAILURE.
     */
    fun deleteStatusToPublicStatus(deleteStatus: Int) = when (deleteStatus) {
        // DELETE_SUCCEEDED
        1 -> PackageInstaller.STATUS_SUCCESS
        // DELETE_FAILED_ABORTED
        -5 -> PackageInstaller.STATUS_FAILURE_ABORTED
        // DELETE_FAILED_DEVICE_POLICY_MANAGER, DELETE_FAILED_USER_RESTRICTED, DELETE_FAILED_OWNER_BLOCKED
        -2,
        -3,
        -4 -> PackageInstaller.STATUS_FAILURE_BLOCKED
        // DELETE_FAILED_USED_SHARED_LIBRARY
        -6 -> PackageInstaller.STATUS_FAILURE_CONFLICT
        else -> PackageInstaller.STATUS_FAILURE
    }
}
