/*
 * Computes the SHA-256 digest of the APK behind a PackageInfo.
 */
package sos.info.packages.android.checksum

import android.content.pm.PackageInfo
import okio.ByteString

interface ApkChecksum {
    suspend fun sha256(info: PackageInfo): ByteString
}
