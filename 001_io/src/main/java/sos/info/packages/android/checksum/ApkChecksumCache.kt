/*
 * Stores and looks up APK digests per package; find returns null on a miss.
 */
package sos.info.packages.android.checksum

import android.content.pm.PackageInfo
import okio.ByteString

interface ApkChecksumCache {
    suspend fun find(info: PackageInfo): ByteString?
    suspend fun put(info: PackageInfo, sha256: ByteString)
}
