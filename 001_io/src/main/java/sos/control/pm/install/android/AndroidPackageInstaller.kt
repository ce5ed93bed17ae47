/*
 * Extends PackageInstaller with installs read from a URI through a ContentResolver. Both overloads
 * are marked as performing methods for the generated switching implementation.
 */
package sos.control.pm.install.android

import android.content.ContentResolver
import android.net.Uri
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod
import sos.control.pm.install.Options
import sos.control.pm.install.PackageInstaller
import sos.control.pm.install.Status

@GenerateSwitching
interface AndroidPackageInstaller : PackageInstaller {
    @PerformingMethod
    suspend fun installPackage(contentResolver: ContentResolver, uri: Uri): Status

    /**
     * BaseAndroidPackageInstaller sends the two-argument form here with Options.DEFAULT.
     */
    @PerformingMethod
    suspend fun installPackage(contentResolver: ContentResolver, uri: Uri, options: Options): Status
}
