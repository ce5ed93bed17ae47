/*
 * Suspending contract for two things: checking whether installation is available, and installing
 * an APK file with the given Options, reporting the outcome as a Status.
 */
package sos.control.pm.install

import java.io.File
import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod

@GenerateSwitching
interface PackageInstaller {
	@CheckingMethod suspend fun canInstallPackage(): Boolean
	@PerformingMethod suspend fun installPackage(file: File, options: Options): Status
}
