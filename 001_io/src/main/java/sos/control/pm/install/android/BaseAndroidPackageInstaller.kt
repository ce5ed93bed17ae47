/*
 * Holds the parts the Android installers share. Install ability is reported from whether the app
 * holds INSTALL_PACKAGES. The two-argument installPackage forwards to the three-argument one with
 * Options.DEFAULT, so a subclass that implements the options form gets both.
 */
package sos.control.pm.install.android

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import sos.control.pm.install.Options
import sos.control.pm.install.Status
import sos.extra.android.permission.PermissionX

abstract class BaseAndroidPackageInstaller(
        private val context: Context
) : AndroidPackageInstaller {

    override suspend fun canInstallPackage(): Boolean {
        return PermissionX.hasSelfPermission(context,
                                             Manifest.permission.INSTALL_PACKAGES)
    }

    override suspend fun installPackage(contentResolver: ContentResolver, uri: Uri): Status {
        return installPackage(contentResolver, uri, Options.DEFAULT)
    }
}
