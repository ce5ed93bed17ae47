/*
 * Reads and writes the hidden installFlags of SessionParams through the reflected Field held by
 * SessionParamsR. Reflection access errors reach the caller as IllegalAccessException.
 */
@file:JvmName("SessionParamsH")

package sos.control.pm.install.android

import android.content.pm.PackageInstaller
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@Throws(IllegalAccessException::class)
fun PackageInstaller.SessionParams.getInstallFlagsCompat(): Int {
    return SessionParamsR.installFlags.getInt(this)
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@Throws(IllegalAccessException::class)
fun PackageInstaller.SessionParams.setInstallFlagsCompat(installFlags: Int) {
    SessionParamsR.installFlags.setInt(this, installFlags)
}
