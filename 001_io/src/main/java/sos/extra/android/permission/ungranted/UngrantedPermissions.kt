/*
 * Lists the permissions that one package requests but has not been granted, limited to those the
 * platform package declares as dangerous or as development. Each public method filters the
 * platform's declared permissions by a predicate. It then fetches the package's requested
 * permissions with their flags and keeps each name whose granted bit is clear and that passed the
 * filter. Results follow the package's request order.
 */
package sos.extra.android.permission.ungranted

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.os.Build
import sos.extra.android.permission.isHardRestricted
import sos.extra.android.permission.isImmutablyRestricted
import sos.extra.android.permission.protectionCompat
import sos.extra.android.permission.protectionFlagsCompat

internal class UngrantedPermissions(
    private val packageManager: PackageManager,
    private val packageName: String
) {

    interface Factory { fun create(packageName: String): UngrantedPermissions }

    fun collectDangerous(): List<String> {
        // Before API 23 the result is empty and the package manager is never queried.
        if (Build.VERSION.SDK_INT < 23) return emptyList()

        val ungrantedPermissions = ArrayList<String>()
        // Hard or immutably restricted permissions are left out, so they are never reported even
        // when requested and not granted.
        val allDangerousPermissions = collectPlatformPermissionNames { permission ->
            permission.protectionCompat and PermissionInfo.PROTECTION_DANGEROUS != 0 &&
            !permission.isImmutablyRestricted &&
            !permission.isHardRestricted
        }
        // Throws PackageManager.NameNotFoundException when the package is not installed.
        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
        collectUngrantedSystemPermissions(packageInfo, allDangerousPermissions, ungrantedPermissions)
        return ungrantedPermissions
    }

    fun collectDevelopment(): List<String> {
        val ungrantedPermissions = ArrayList<String>()
        // Selects by the development flag bit, whatever the base level is, and unlike
        // collectDangerous has no API check.
        val allDevelopmentSystemPermissions = collectPlatformPermissionNames { permission ->
            permission.protectionFlagsCompat and PermissionInfo.PROTECTION_FLAG_DEVELOPMENT != 0
        }
        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
        collectUngrantedSystemPermissions(packageInfo, allDevelopmentSystemPermissions, ungrantedPermissions)
        return ungrantedPermissions
    }

    /**
     * The !! throws when the platform package reports no declared permissions.
     */
    private fun collectPlatformPermissionNames(
        predicate: (permission: PermissionInfo) -> Boolean
    ): List<String> =
        packageManager.getPackageInfo("android", PackageManager.GET_PERMISSIONS)
            .permissions!!.asSequence()
            .filter(predicate)
            .map(PermissionInfo::name)
            .toList()

    private fun collectUngrantedSystemPermissions(
        packageInfo: PackageInfo,
        permissionNamesSubTree: List<String>,
        out: MutableList<String>
    ) {
        // A package that requests no permissions has a null array here, so this throws.
        val requestedPermissions = packageInfo.requestedPermissions!!
        val requestedPermissionsFlags = packageInfo.requestedPermissionsFlags!!
        var index = 0
        for (permission in requestedPermissions) {
            // The flags array runs parallel to the names, so index pairs each name with its own
            // flags.
            val isGranted = requestedPermissionsFlags[index] and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0
            // A name requested twice is added twice.
            if (!isGranted && permissionNamesSubTree.contains(permission)) out += permission
            index++
        }
    }
}
