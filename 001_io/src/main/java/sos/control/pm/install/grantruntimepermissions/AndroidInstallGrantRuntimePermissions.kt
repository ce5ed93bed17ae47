/*
 * Grants an installed package the runtime permissions it requests but does not yet hold. On the IO
 * dispatcher, the package's requested permissions and their flags are read, and those not flagged
 * as granted are looked up. Only those whose protection is dangerous are kept. Their names then go
 * in one call to PackagePermissions, which is skipped when the list is empty.
 */
package sos.control.pm.install.grantruntimepermissions

import android.annotation.SuppressLint
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.os.Build
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.pm.permissions.PackagePermissions

internal class AndroidInstallGrantRuntimePermissions(
	private val packagePermissions: PackagePermissions,
	private val packageManager: PackageManager,
) : InstallGrantRuntimePermissions {
	override suspend fun grantRuntimePermissions(packageName: String) {
		withContext(Dispatchers.IO) {
			collectUngrantedRuntimePermissions(packageName)
		}.also { permissions ->
			if (permissions.isNotEmpty()) {
				packagePermissions.grant(packageName, permissions)
			}
		}
	}

	/**
	 * Reads requestedPermissionsFlags at the same index as requestedPermissions, so it must be
	 * non-null whenever requestedPermissions is. A package that requests nothing yields an empty
	 * list.
	 */
	@SuppressLint("LongLogTag")
	private fun collectUngrantedRuntimePermissions(packageName: String): List<String> =
		packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
			.let { packageInfo ->
				packageInfo.requestedPermissions?.let { requestedPermissions ->
					requestedPermissions.filterIndexed { index, _ ->
						0 == (packageInfo.requestedPermissionsFlags!![index] and PackageInfo.REQUESTED_PERMISSION_GRANTED)
					}.asSequence()
				} ?: emptySequence()
			}
			.mapNotNull { permission ->
				try {
					// A permission the system does not know is logged and dropped rather than
					// failing the whole collection.
					packageManager.getPermissionInfo(permission, 0)
				} catch (e: PackageManager.NameNotFoundException) {
					Log.w(LOG_TAG, "Unknown permission: $permission")
					null
				}
			}
			.filter { it.isRuntime() }
			.map { it.name }
			.toList()

	private fun PermissionInfo.isRuntime(): Boolean = PermissionInfo.PROTECTION_DANGEROUS == getProtectionCompat(this)

	private companion object {
		private const val LOG_TAG = "InstallGrantRuntimePermissions"

		@SuppressLint("WrongConstant")
		private fun getProtectionCompat(permissionInfo: PermissionInfo): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			permissionInfo.protection
		} else {
			permissionInfo.protectionLevel and PermissionInfo.PROTECTION_MASK_BASE
		}
	}
}
