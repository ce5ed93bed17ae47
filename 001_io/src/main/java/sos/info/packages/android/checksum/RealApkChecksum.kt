/*
 * Hashes the APK at the package's publicSourceDir path on the IO dispatcher, so file reading does
 * not block the caller's thread.
 */
package sos.info.packages.android.checksum

import android.content.pm.PackageInfo
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.ByteString

class RealApkChecksum(
    private val fileSha256: FileSha256,
) : ApkChecksum {

    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun sha256(info: PackageInfo): ByteString = withContext(dispatcher) {
        // Throws NullPointerException when the PackageInfo carries no applicationInfo.
        val app = info.applicationInfo!!
        val file = File(app.publicSourceDir)
        fileSha256.sha256(file)
    }
}
