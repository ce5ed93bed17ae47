/*
 * Lists installed packages from the Android package manager and pairs each one with its version
 * code and APK digest. Every digest job is a child of one withContext scope, so the call returns
 * only after all digests finish, and one failing job cancels the rest.
 */
package sos.info.packages.android

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import sos.info.packages.InstalledPackageId
import sos.info.packages.PackageList
import sos.info.packages.android.checksum.ApkChecksum

class AndroidPackageList(
    private val pm: PackageManager,
    private val apkChecksum: ApkChecksum,
) : PackageList {

    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun installedPackages(): List<InstalledPackageId> =
        withContext(dispatcher) {
            // Start all checksums concurrently, then await them in install order.
            pm.getInstalledPackages(0).associateWith { info ->
                async { apkChecksum.sha256(info) }
            }.map { (info, sha256) ->
                InstalledPackageId(
                    packageName = info.packageName,
                    versionCode = info.longVersionCodeCompat,
                    apkSha256 = sha256.await(),
                )
            }
        }

    @Suppress("DEPRECATION")
    private val PackageInfo.longVersionCodeCompat: Long
        get() = when {
            // longVersionCode exists only from API 28, so older releases fall back to the int
            // versionCode, widened to Long.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> longVersionCode
            else -> versionCode.toLong()
        }

}
