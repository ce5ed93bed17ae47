/*
 * Grants permissions as root by wrapping a command runner built over RootShell and forwarding each
 * call to it unchanged.
 */
package sos.control.pm.permissions.root

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.PerformingMethod
import sos.control.pm.permissions.PackagePermissions
import sos.control.pm.permissions.runner.RunnerPackagePermissions
import sos.extra.root.RootShell

/**
 * Private, so every instance comes from the no-argument constructor below and always runs over the
 * root shell.
 */
public class RootPackagePermissions private constructor(
   private val delegate: RunnerPackagePermissions
) : PackagePermissions
{
   @Suppress("DEPRECATION")
   public constructor() : this(
      RunnerPackagePermissions(
         @Suppress("DEPRECATION")
         RootShell
      )
   )

   // These annotations tag the methods for code generation; the grant methods give "/NONE" as
   // their checkingMethodName instead of naming this method.
   @CheckingMethod
   override suspend fun canGrantDevelopment(): Boolean =
      delegate.canGrantDevelopment()

   @PerformingMethod(checkingMethodName = "/NONE")
   override suspend fun grant(
      packageName: String,
      permission: String
   )
   {
      delegate.grant(packageName, permission)
   }

   @PerformingMethod(checkingMethodName = "/NONE")
   override suspend fun grant(
      packageName: String,
      permissions: List<String>
   )
   {
      delegate.grant(packageName, permissions)
   }
}
