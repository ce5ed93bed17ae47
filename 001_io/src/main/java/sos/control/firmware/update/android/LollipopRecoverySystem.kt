/*
 * Adds the RECOVERY permission to the parent's REBOOT check, so both must be held before an
 * install is attempted.
 */
package sos.control.firmware.update.android

import android.content.Context
import sos.extra.android.permission.PermissionX

internal open class LollipopRecoverySystem(context: Context) : LegacyRecoverySystem(context) {

    override fun canInstallPackage(): Boolean =
        super.canInstallPackage() && PermissionX.hasSelfPermission(context, "android.permission.RECOVERY")
}
