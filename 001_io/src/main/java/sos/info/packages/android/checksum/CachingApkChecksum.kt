/*
 * Checks the cache before computing a digest, and stores every freshly computed digest in it.
 */
package sos.info.packages.android.checksum

import android.content.pm.PackageInfo
import okio.ByteString

class CachingApkChecksum(
    private val impl: ApkChecksum,
    private val cache: ApkChecksumCache,
) : ApkChecksum {
    override suspend fun sha256(info: PackageInfo): ByteString {
        return cache.find(info) ?: impl.sha256(info).also { sha256 ->
            cache.put(info, sha256)
        }
    }
}
