/*
 * Installs an APK file off the main thread. It reads the package name from the archive, opens an
 * observer session for that package and the file size, and issues UpdateApkCommand. It then waits
 * on the session for up to the given timeout and returns its result.
 */
package io.torronix.vendor.philips.rc.internal

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import io.torronix.vendor.philips.rc.Timeout
import io.torronix.vendor.philips.rc.internal.command.UpdateApkCommand
import io.torronix.vendor.philips.rc.internal.pm.PackageInstallObserver
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrcPackageInstaller(
    private val context: Context,
    private val pm: PackageManager,
    private val packageInstallObserver: PackageInstallObserver
) {

    suspend fun installPackage(file: File, keepFile: Boolean, timeout: Timeout): Boolean {

        return withContext(Dispatchers.IO) {
            val canonicalPath = file.canonicalPath

            val pi = pm.getPackageArchiveInfo(canonicalPath, PackageManager.GET_SIGNATURES)
            // An archive that cannot be parsed yields false before any session or command is
            // started.
            if (pi == null) {
                Log.w("PhilipsRemoteControl", "Couldn't parse APK: $file")
                return@withContext false
            }

            val packageName = pi.packageName
            val session = packageInstallObserver.startListening(packageName, file.length())
            UpdateApkCommand.perform(context, canonicalPath, keepFile, false)

            packageInstallObserver.await(session, timeout.timeout, timeout.unit)
        }
    }
}
