/*
 * Declares the contract for removing an app package: a suspend check of whether removal can run,
 * then the removal itself, returning a Status.
 */
package sos.control.pm.uninstall

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod

@GenerateSwitching
interface PackageUninstaller {

    @CheckingMethod
    suspend fun canUninstallPackage(): Boolean

    @PerformingMethod
    suspend fun uninstallPackage(packageName: String): Status
}
