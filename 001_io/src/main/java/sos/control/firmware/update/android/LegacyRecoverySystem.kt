/*
 * Checks the REBOOT permission before installing and passes the package to RecoverySystemCompat,
 * which reboots or throws; subclasses add stricter checks.
 */
package sos.control.firmware.update.android

import android.Manifest
import android.content.Context
import java.io.File
import sos.extra.android.permission.PermissionX

internal open class LegacyRecoverySystem(protected val context: Context) {

    open fun canInstallPackage(): Boolean =
        PermissionX.hasSelfPermission(context, Manifest.permission.REBOOT)

    open fun installPackage(packageFile: File): Nothing {
        RecoverySystemCompat.installPackage(context, packageFile)
    }
}
