/*
 * Forwards permission grants to a platform client's package manager, passing a list as one vararg
 * call.
 */
package sos.control.pm.permissions.dm

import io.torronix.dm.platform.PlatformClient2
import sos.control.pm.permissions.PackagePermissions

public class DmPackagePermissions(
   private val dm: PlatformClient2
) : PackagePermissions
{

   // Both conditions must hold; && skips the whitelist query when the first returns false.
   public override suspend fun canGrantDevelopment(): Boolean =
      dm.pm.canControlDevelopmentPermissions() && dm.whitelist.isThisAppWhitelisted()

   public override suspend fun grant(
      packageName: String,
      permission: String
   )
   {
      dm.pm.grantPermissions(packageName, permission)
   }

   public override suspend fun grant(
      packageName: String,
      permissions: List<String>
   )
   {
      dm.pm.grantPermissions(packageName, *permissions.toTypedArray())
   }

}
