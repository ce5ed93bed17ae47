/*
 * Grants runtime permissions as a device policy admin by setting the package's permission state to
 * granted; it always reports that it cannot grant development permissions.
 */
package sos.control.pm.permissions.devicepolicy

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import sos.control.pm.permissions.PackagePermissions

public class DeviceOwnerPackagePermissions(
   private val dpm: DevicePolicyManager,
   private val admin: ComponentName
) : PackagePermissions
{

   override suspend fun canGrantDevelopment(): Boolean = false

   override suspend fun grant(
      packageName: String,
      permission: String
   )
   {
      // A false result becomes an exception, so a rejected grant is never silent.
      if (!dpm.setPermissionGrantState(
            admin,
            packageName,
            permission,
            DevicePolicyManager.PERMISSION_GRANT_STATE_GRANTED
         )
      )
      {
         throw IllegalStateException("Failed to grant $permission to $packageName.")
      }
   }

}
