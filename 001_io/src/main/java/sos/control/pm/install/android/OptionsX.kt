/*
 * Turns Options into an install-flag bitmask by OR-ing one bit per enabled option. For example,
 * replaceExisting plus allowDowngrade gives 0x2 or 0x80 = 0x82.
 */
@file:JvmName("OptionsX")

package sos.control.pm.install.android

import android.os.Build
import sos.control.pm.install.Options

fun Options.toFlags(): Int {
    var flags = 0
    if (replaceExisting)
        flags = flags or 0x2 // PackageManager.INSTALL_REPLACE_EXISTING
    if (allowTest)
        flags = flags or 0x4 // PackageManager.INSTALL_ALLOW_TEST
    if (allowDowngrade)
        flags = flags or 0x80 // PackageManager.INSTALL_ALLOW_DOWNGRADE
    // The runtime-permission bit is added only on API 23 and newer; on older releases the option
    // is dropped.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (grantRuntimePermissions)
            flags = flags or 0x100 // PackageManager.INSTALL_GRANT_RUNTIME_PERMISSIONS
    }
    return flags
}
