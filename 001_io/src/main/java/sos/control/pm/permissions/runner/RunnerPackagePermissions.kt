/*
 * Grants a permission by running a `pm grant` shell command through a Runner, validating both
 * names before building the command and doing blocking work off the caller's thread.
 * canGrantDevelopment only asks whether the runner can execute.
 */
package sos.control.pm.permissions.runner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.pm.permissions.PackagePermissions
import sos.control.pm.permissions.requireValidPackageName
import sos.control.pm.permissions.requireValidPermissionName
import sos.extra.cmd.runner.AbnormalTerminationException
import sos.extra.cmd.runner.Runner
import kotlin.coroutines.CoroutineContext

public class RunnerPackagePermissions(
   private val runner: Runner
) : PackagePermissions
{

   private var coroutineContext: CoroutineContext = Dispatchers.IO

   override suspend fun canGrantDevelopment(): Boolean =
      withContext(coroutineContext) {
         runner.canExec()
      }

   override suspend fun grant(
      packageName: String,
      permission: String
   )
   {
      // Names reach the command string only after these checks; the permission check is given the
      // validated package.
      val vPackage = requireValidPackageName(packageName)
      val vPermission = requireValidPermissionName(vPackage, permission)

      withContext(coroutineContext) {
         val cmd = "pm grant $vPackage $vPermission"
         val exitCode = runner.exec(cmd).waitFor()
         // waitFor blocks until the command finishes; any nonzero exit becomes an exception
         // carrying the code and command.
         if (exitCode != 0)
         {
            throw AbnormalTerminationException(exitCode, cmd)
         }
      }
   }

}
