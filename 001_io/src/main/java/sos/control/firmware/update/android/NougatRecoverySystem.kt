/*
 * Further requires that the process runs as the system UID or that SELinux is not enforcing, on
 * top of both permission checks.
 */
package sos.control.firmware.update.android

import android.content.Context
import android.os.Process
import sos.extra.selinux.SELinuxCompat

internal open class NougatRecoverySystem(context: Context) : LollipopRecoverySystem(context) {

    override fun canInstallPackage(): Boolean =
        super.canInstallPackage() && (
                Process.myUid() == Process.SYSTEM_UID ||
                        !SELinuxCompat.isSELinuxEnforced()
                )

}
