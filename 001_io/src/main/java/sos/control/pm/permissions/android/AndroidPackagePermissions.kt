/*
 * Grants runtime permissions to other packages through a hidden PackageManager call, and reports
 * whether it can grant by checking if this app holds either of two platform permissions.
 */
package sos.control.pm.permissions.android

import android.content.Context
import android.content.pm.PackageManager
import sos.control.pm.permissions.PackagePermissions
import sos.extra.android.hidden.content.pm.PackageManagerH
import sos.extra.android.permission.PermissionX

public class AndroidPackagePermissions(
   private val context: Context,
   private val packageManager: PackageManager
) : PackagePermissions
{

   override suspend fun canGrantDevelopment(): Boolean = canGrant

   override suspend fun grant(
      packageName: String,
      permission: String
   )
   {
      PackageManagerH.grantRuntimePermissionCompat(packageManager, packageName, permission)
   }

   // Evaluated once per instance on first read and then cached; NONE mode takes no lock.
   private val canGrant: Boolean by lazy(LazyThreadSafetyMode.NONE) {
      PermissionX.hasSelfPermission(context, "android.permission.GRANT_RUNTIME_PERMISSIONS")
      || PermissionX.hasSelfPermission(context, "android.permission.GRANT_REVOKE_PERMISSIONS")
   }

}
